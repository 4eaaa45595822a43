package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import io.jalvolia.core.R
import io.jalvolia.core.utilities.Utilities

class SquareInputField : InputField {

    private var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val cursorPadding = Utilities.dpToPx(5f)

    /**
     * Without attributes cornerRadius stays 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initParams(attr)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initParams(attr)
    }

    /**
     * Sets the distance between each field.
     * @param value The distance in pixels
     */
    fun setDistanceInBetweenBox(value: Float) {
        setDistanceInBetween(value)
    }

    private fun initParams(attr: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(attr, R.styleable.SquareInputField, 0, 0)
        try {
            cornerRadius = a.getDimension(0, cornerRadius)
        } finally {
            a.recycle()
        }
    }

    // Overriding onDraw to customize
    override fun onDraw(canvas: Canvas?) {
        for (i in 0 until numberOfFields) {
            // Finds the x value of the current left corner of the currently drawn field
            val fieldLeftX = i * singleFieldWidth
            // -1f means no distance was set, so the default applies.
            val distanceInBetween = if (distanceInBetween == -1f) defaultDistanceInBetween else distanceInBetween
            // The left x coordinate for the current field
            val paddedX1 = fieldLeftX + (distanceInBetween / 2)
            // The right x coordinate for the current field
            val paddedX2 = fieldLeftX + (singleFieldWidth) - distanceInBetween / 2
            // Set the top y coordinate for the current field to be perfectly centered in the view
            val paddedY1 = ((height / 2).toFloat()) - ((paddedX2 - paddedX1) / 2)
            // Since it's a square we just add the width to find the bottom left y corner of the square
            val paddedY2 = ((height / 2).toFloat()) + ((paddedX2 - paddedX1) / 2)
            // Since we pad at the bottom with Y (the top and bottom is the same) we add this divided
            // by 2 to center the text
            val textPadding = ((paddedY2 - paddedY1) / 2)

            val textY = paddedY1 + textPadding + lineThickness + textPaint.textSize / 4
            val text = getCharAt(i)
            val bgPaint = fieldBgPaint
            // textPadding is half the side, so text starts at the box's horizontal centre: 10 + 40
            // = 50 in the example.
            val textX = paddedX1 + textPadding

            // The background is drawn first so the border and highlight paint over it.
            drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, bgPaint)

            if (highlightAllFields() && hasFocus()) {
                drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, highlightPaint)
            } else {
                drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, fieldPaint)
            }
            if (text != null) {
                canvas?.drawText(text.toString(), textX, textY, textPaint)
            }

            if (shouldDrawHint()) {
                hint.getOrNull(i)?.let { canvas?.drawText(it.toString(), textX, textY, hintPaint) }
            }

            // The cursor sits in the first empty box, whose index equals the current text length.
            if (hasFocus() && i == (this.text?.length ?: 0) && isCursorEnabled) {
                val textPad = cursorPadding + highLightThickness
                drawCursor(canvas, textX, paddedY1 + textPad, paddedY2 - textPad, highlightPaint)
            }
            // Drawn last so this highlight overlays the normal border.
            highlightLogic(i, this.text?.length) {
                drawRect(canvas, paddedX1, paddedY1, paddedX2, paddedY2, highlightPaint)
            }
        }
    }

    private fun drawRect(
            canvas: Canvas?,
            paddedX1: Float,
            paddedY1: Float,
            paddedX2: Float,
            paddedY2: Float,
            paint: Paint
    ) {

        // Draws nothing when the canvas is null.
        if (canvas != null) {
            canvas.drawRoundRect(
                    paddedX1,
                    paddedY1,
                    paddedX2,
                    paddedY2,
                    cornerRadius,
                    cornerRadius,
                    paint
            )
        }
    }
}
