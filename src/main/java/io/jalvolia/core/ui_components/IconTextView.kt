/*
 * Holds one inflated binding for the row. The text property reads and writes its text view, and
 * setIcon sets its image view from a drawable resource.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import io.jalvolia.core.databinding.IconTextViewBinding

/**
 * A row of an icon and a text, as in the contact list.
 */
class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * LinearLayout during construction.
     */
    private val binding = IconTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence?
        get() = binding.tvValue.text
        set(value) {
            binding.tvValue.text = value
        }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }
}
