/*
 * Rounds the axis value to an index, so 2.6 becomes 3, and shows mValues at that index only when
 * mVisibleIndex lists it.
 */
package io.jalvolia.core.ui_components

import com.github.mikephil.charting.formatter.ValueFormatter

import kotlin.math.roundToInt

class CustomVisibleIndexAxisValueFormatter(
    private val mValues: List<String>,
    private val mVisibleIndex: List<Int>
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val index = value.roundToInt()

        return if (mVisibleIndex.contains(index) && index < mValues.size) mValues[index] else ""
    }
}
