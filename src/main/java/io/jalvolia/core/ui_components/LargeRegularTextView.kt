package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView

/**
 * A figure of a card in the large size, shown bold when it is a value and regular when it stands
 * for a missing one.
 */
class LargeRegularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
    }

    fun setBold(value: CharSequence) {
        text = value
        setTypeface(Typeface.create(typeface, Typeface.BOLD))
    }

    fun setNormal(value: CharSequence) {
        text = value
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }

    fun setTextColorRes(@ColorRes color: Int) {
        setTextColor(ContextCompat.getColor(context, color))
    }
}
