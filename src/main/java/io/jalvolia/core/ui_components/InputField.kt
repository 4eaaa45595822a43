package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import io.jalvolia.core.utilities.Utilities

/**
 * A text field drawn as a row of [numberOfFields] boxes, one character each. Subclasses draw the
 * boxes in onDraw from the sizes and paints here; the listener hears when every box is filled.
 */
open class InputField : AppCompatEditText {

    fun interface OnTextCompleteListener {
        /** Returns true when it took the text, which then closes the keyboard. */
        fun onTextComplete(enteredText: String): Boolean
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)

    private var onTextCompleteListener: OnTextCompleteListener? = null

    var numberOfFields: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    /** The width of one box with its share of the space in between. */
    val singleFieldWidth: Float
        get() = width.toFloat() / numberOfFields

    /** The space between two boxes in pixels; -1 while none is set. */
    var distanceInBetween: Float = -1f
        private set
    val defaultDistanceInBetween: Float = Utilities.dpToPx(8f)
    val lineThickness: Float = Utilities.dpToPx(1f)
    val highLightThickness: Float = Utilities.dpToPx(2f)
    var isCursorEnabled: Boolean = false

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = lineThickness }
    val fieldBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = highLightThickness
    }

    var fieldColor: Int
        get() = fieldPaint.color
        set(value) { fieldPaint.color = value }
    var fieldBgColor: Int
        get() = fieldBgPaint.color
        set(value) { fieldBgPaint.color = value }
    var highlightPaintColor: Int
        get() = highlightPaint.color
        set(value) { highlightPaint.color = value }

    init {
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        setHintTextColor(Color.TRANSPARENT)
        background = null
        isSingleLine = true
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        fieldPaint.color = Color.GRAY
        fieldBgPaint.color = Color.WHITE
        highlightPaint.color = Color.DKGRAY
        textPaint.textSize = textSize
        textPaint.color = Color.BLACK
        hintPaint.textSize = textSize
        hintPaint.color = Color.LTGRAY
    }

    fun setDistanceInBetween(value: Float) {
        distanceInBetween = value
        invalidate()
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener) {
        onTextCompleteListener = listener
    }

    fun getCharAt(index: Int): Char? = text?.getOrNull(index)

    /** The hint shows only while nothing is entered. */
    fun shouldDrawHint(): Boolean = text.isNullOrEmpty() && !hint.isNullOrEmpty()

    /** Every box is outlined with the highlight once all are filled. */
    fun highlightAllFields(): Boolean = (text?.length ?: 0) == numberOfFields

    /** Runs [highlight] for the box that takes the next character, while focused. */
    fun highlightLogic(index: Int, textLength: Int?, highlight: () -> Unit) {
        if (hasFocus() && index == (textLength ?: 0)) highlight()
    }

    fun drawCursor(canvas: Canvas?, x: Float, top: Float, bottom: Float, paint: Paint) {
        canvas?.drawLine(x, top, x, bottom, paint)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        // Also called from the super constructor, while the listener is still null.
        if (text != null && text.length == numberOfFields &&
            onTextCompleteListener?.onTextComplete(text.toString()) == true
        ) {
            clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
        invalidate()
    }
}
