/*
 * Spinner adapter over EliqSpinnerItem lists, with an optional hint first and an optional info
 * item last. The merged list is built twice: its texts feed ArrayAdapter, and finalList keeps the
 * items for icons. Hint and info rows cannot be selected. Each dropdown row is styled inside a
 * posted block on the view.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat

import io.jalvolia.core.R
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty

class EliqSpinnerAdapter(
    ctx: Context,
    layout: Int,
    list: List<EliqSpinnerItem>,
    private val hintText: EliqSpinnerItem? = null,
    private val infoText: EliqSpinnerItem? = null
) : ArrayAdapter<String>(ctx, layout, list.createList(hintText, infoText).map { it.text }) {

    init {
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
    }

    // Built in the same order as the superclass texts, so one position indexes both.
    private val finalList = list.createList(hintText, infoText)

    override fun isEnabled(position: Int): Boolean = when {
        hintText != null && position == 0 -> false
        // getPosition returns the first equal text, so an earlier item with the same text as
        // infoText would match instead.
        infoText != null && position == getPosition(infoText.text) -> false
        else -> true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(
            position,
            convertView?.takeIf { infoText == null || it.tag !== infoText },
            parent
        ) as AppCompatCheckedTextView
        view.post {
            val item = finalList.getOrNull(position)

            item?.iconId?.let { icon ->
                view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            } ?: view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            when {
                // The hint is greyed only when it has text and sits at position 0.
                hintText?.text.isNotNullOrEmpty() && position == 0 -> {
                    view.setTextColor(Color.LTGRAY)
                }
                view.isChecked -> {
                    TextViewCompat.setTextAppearance(view, R.style.eliqBodyRegularText_Bold)
                }
                else -> {
                    TextViewCompat.setTextAppearance(view, R.style.eliqBodyRegularText)
                }
            }

            if (infoText != null && position == getPosition(infoText.text)) {
                // The tag lets the recycling check above reject this view later.
                view.tag = infoText
                view.maxLines = 5
                view.text = HtmlCompat.fromHtml(view.text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                view.setBackgroundResource(R.color.inputFieldColor)
                view.invalidate()
            }
        }
        return view
    }
}
