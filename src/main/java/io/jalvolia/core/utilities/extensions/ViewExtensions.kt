package io.jalvolia.core.utilities.extensions

import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.core.text.HtmlCompat

/** Shown when [condition] holds, otherwise gone. */
infix fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Invisible: keeps its space in the layout. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Gone: takes no space in the layout. */
fun View.remove() {
    visibility = View.GONE
}

fun View.hideIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun TextView.style(styleResId: Int) {
    TextViewCompat.setTextAppearance(this, styleResId)
}

fun TextView.setDrawableStart(drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** Lets the spinner take focus, so that it scrolls into view and closes the keyboard. */
fun Spinner.setSpinnerFocusable() {
    isFocusable = true
    isFocusableInTouchMode = true
}

/** The drop-down list as wide as the spinner. */
fun Spinner.alignDropDownWidth() {
    post { dropDownWidth = width }
}

/** Bold text for the checked button, regular for the others, updated on every change. */
fun CompoundButton.updateTextAppearance() {
    setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
    setOnCheckedChangeListener { button, checked ->
        button.setTypeface(null, if (checked) Typeface.BOLD else Typeface.NORMAL)
    }
}

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Turns the escaped line breaks of a translation ("\n" as two characters) into real ones. */
fun String.replaceWithLineSeparator(): String = replace("\\n", System.lineSeparator())
