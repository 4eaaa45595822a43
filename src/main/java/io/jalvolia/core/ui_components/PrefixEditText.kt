/*
 * Draws a fixed text prefix inside a text field by widening its left padding and painting the
 * prefix in the freed space. A prefix from the attribute or the setter is only staged at first. It
 * becomes active, with a trailing space, when the field gains focus. After that, measuring widens
 * the padding once and each draw paints the prefix.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import io.jalvolia.core.R

@Suppress("DEPRECATION")
@Deprecated("Use TextInputLayout using app:prefixText")
class PrefixEditText(context: Context, attributes: AttributeSet)
    : TextInputEditText(context, attributes) {

    /**
     * -1 marks that the padding has not been widened yet. Once set, this value is also the x
     * position where the prefix is drawn.
     */
    private var mOriginalLeftPadding = -1f
    private var prefix = ""
    private var tempPrefix = ""

    init {
        val array = context.obtainStyledAttributes(attributes, R.styleable.PrefixEditText)
        array.getString(0)?.let { setPrefixes(it) }
        array.recycle()
    }

    fun setPrefixes(fix: String) {
        tempPrefix = fix
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused)
            prefix = "$tempPrefix "
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculatePrefix()
    }

    private fun calculatePrefix() {
        // Runs only once. For example, a prefix "$ " with glyph widths 9 and 4 and a compound left
        // padding of 16 sets the left padding to 29.
        if (mOriginalLeftPadding == -1f && prefix.isNotBlank()) {
            val widths = FloatArray(prefix.length)
            paint.getTextWidths(prefix, widths)
            val textWidth = widths.sum()
            mOriginalLeftPadding = compoundPaddingLeft.toFloat()
            setPadding((mOriginalLeftPadding + textWidth).toInt(), paddingTop, paddingRight, paddingBottom)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (prefix.isNotBlank())
            canvas?.drawText(prefix, mOriginalLeftPadding, getLineBounds(0, null).toFloat(), paint)
    }
}
