/*
 * Routes chart value and axis-label formatting through the shared utility formatter, with the same
 * fraction count and consumption unit for both.
 */
package io.jalvolia.core.ui_components

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * A null fractions value is passed on to the utility unchanged.
 */
class MyValueFormatter(private val fractions: Int? = null, private val unit: ConsumptionUnit) : ValueFormatter() {
    override fun getFormattedValue(value: Float) = Utilities.getFormattedValue(value.toDouble(), fractions, unit)
    override fun getAxisLabel(value: Float, axis: AxisBase) = Utilities.getFormattedValue(value.toDouble(), fractions, unit)
}
