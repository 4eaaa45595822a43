/*
 * Compound view stacking a header text over a value text, filled from XML attributes when created
 * and changeable later through its setters.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.jalvolia.core.R
import io.jalvolia.core.databinding.SettingsValueViewBinding

class SettingsValueView
constructor(context: Context,
            attrs: AttributeSet? = null) : LinearLayout(context, attrs){

    private var binding: SettingsValueViewBinding

    init {
        orientation = VERTICAL
        binding = SettingsValueViewBinding.inflate(LayoutInflater.from(context), this)
        // Attributes at index 0 and 1 are read as header and value; a missing one gives null,
        // which the setters ignore, so the layout's own text stays.
        context.obtainStyledAttributes(attrs, R.styleable.SettingsValueView).apply {
            setHeader(getString(0))
            setText(getString(1))
        }.recycle()

    }

    fun setHeader(header: String?) {
        header?.let {
            binding.tvTitle.text = header
        }
    }

    fun setText(text: String?) {
        text?.let {
            binding.tvValue.text = text
        }
    }

    // Fixes the value's height at five lines when selectable and one line otherwise.
    fun setSelectable(selectable: Boolean) {
        binding.tvValue.setTextIsSelectable(selectable)
        binding.tvValue.setLines(if(selectable) 5 else 1)
    }

}
