/*
 * Text block that collapses to five lines with an expand icon when the text is longer. Taps on the
 * row switch between five lines and unlimited. The starting text is read from the first
 * ExpandableTextView attribute.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import io.jalvolia.core.R
import io.jalvolia.core.databinding.ExpandableTextViewBinding

class ExpandableTextView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val binding = ExpandableTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        setText(typedArray.getString(0))
        typedArray.recycle()
    }

    fun setText(text: String?) {
        text?.let {
            binding.tvText.text = it
            binding.tvText.text = it

            // lineCount is known only after layout, so the check is posted; shorter text keeps no
            // line limit.
            binding.tvText.post {
                if (binding.tvText.lineCount > 5) {
                    binding.ivExpand.visibility = VISIBLE
                    binding.tvText.maxLines = 5
                    binding.tvText.text = text
                }
            }

            // Each setText call replaces the click listener, so the collapsed state starts again
            // at false.
            var isTextViewClicked = false

            binding.rlItem.setOnClickListener {
                if (binding.tvText.lineCount > 5) {
                    binding.ivExpand.visibility = VISIBLE
                    // The flag flips on each tap: collapsed sets unlimited lines and flips the
                    // icon, and expanded goes back to five lines.
                    isTextViewClicked = if (isTextViewClicked) {
                        binding.tvText.maxLines = 5
                        binding.ivExpand.animate().scaleY(1f)
                        false
                    } else {
                        binding.tvText.maxLines = Int.MAX_VALUE
                        binding.ivExpand.animate().scaleY(-1f)
                        true
                    }
                    binding.tvText.text = text
                }
            }
        }
    }
}
