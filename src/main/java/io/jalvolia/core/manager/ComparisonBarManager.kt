/*
 * Sizes five comparison bars: the two current values, the previous value and the two last-year
 * values. The largest value gets a fixed full height and the others scale against it. setGraph is
 * the only public entry point and runs setHeight. setHeight first finds the maximum and gives that
 * bar the full height. It then visits each remaining bar, setting its minimum height and either
 * showing or removing it with its labels. Some bars share title and value labels, so the order of
 * the blocks decides which visibility call is applied last.
 */
package io.jalvolia.core.manager

import android.content.Context
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ComparisonGraphBinding
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import kotlin.comparisons.maxOf
import kotlin.math.roundToInt

class ComparisonBarManager(
    context: Context,
    private val binding: ComparisonGraphBinding,
    private val currentConsumption: Pair<Double, Double> = Pair(0.0, 0.0),
    private val previousConsumption: Double = 0.0,
    private val lastYearConsumption: Pair<Double, Double> = Pair(0.0, 0.0)
) {

    /**
     * Full bar height: the dimension in pixels is divided by display density, rounded, then
     * doubled. For example, 300px at density 2.0 gives 150, so maxHeight is 300, and it is
     * assigned directly as minimumHeight.
     */
    private val maxHeight =
        context.resources
            .getDimension(R.dimen.comparisonBarHeight)
            .div(context.resources.displayMetrics.density)
            .roundToInt()
            .times(2)

    /**
     * Reads only constructor values, so calling it again repeats the same sizing.
     */
    fun setGraph() {
        setHeight()
    }


    private fun setHeight() {

        // The largest value is the reference for scaling. If all five are zero, max is 0.0, the
        // first when branch matches, and no scaling block below runs.
        val max = maxOf(
            currentConsumption.first,
            currentConsumption.second,
            previousConsumption,
            lastYearConsumption.first,
            lastYearConsumption.second
        )

        // Branches are tested in order, so on a tie for the maximum only the earliest listed value
        // gets full height here. The tied value is also skipped by the strict < checks below.
        when (max) {
            currentConsumption.first -> {
                binding.llCurrentMonth.minimumHeight = maxHeight
            }
            currentConsumption.second -> {
                binding.llCurrentForecast.minimumHeight = maxHeight
                // When a forecast is the largest, the month bar paired with it is given a
                // background without rounded corners.
                binding.llCurrentMonth.setBackgroundResource(R.drawable.center_bar_shape_no_round)
            }
            previousConsumption -> {
                binding.llPreviousMonth.minimumHeight = maxHeight
            }
            lastYearConsumption.first -> {
                binding.llPreviousYear.minimumHeight = maxHeight
            }
            lastYearConsumption.second -> {
                binding.llPreviousForecast.minimumHeight = maxHeight
                binding.llPreviousYear.setBackgroundResource(R.drawable.right_bar_shape_no_round)
            }
        }

        // Bars below the maximum are scaled relative to it; a zero value hides the bar
        if (previousConsumption < max) {
            try {
                // Height is maxHeight divided by the ratio max/value. For example, max 200, value
                // 50 and maxHeight 300 give a ratio of 4 and a height of 75. Double division by
                // zero does not throw, so a zero value gives an infinite ratio and a height of 0.
                val previousMonthHeight = max / previousConsumption
                binding.llPreviousMonth.minimumHeight =
                    (maxHeight / previousMonthHeight).roundToInt()

                // The explicit throw is what sends a zero value into the catch, because the
                // division above never raises ArithmeticException.
                if (previousConsumption == 0.0)
                    throw ArithmeticException("Division by zero")
                else {
                    binding.llPreviousMonth.show()
                    binding.tvPreviousMonthTitle.show()
                    binding.tvPreviousMonthValue.show()
                }
            } catch (e: ArithmeticException) {
                binding.llPreviousMonth.minimumHeight = 0
                binding.llPreviousMonth.remove()
                binding.tvPreviousMonthTitle.remove()
                binding.tvPreviousMonthValue.remove()
            }
        }
        // The previous-forecast block below shares tvPreviousYearTitle and tvPreviousYearValue,
        // so this block hides them only when the last-year forecast is also zero.
        if (lastYearConsumption.first < max) {
            try {
                val previousYearHeight = max / lastYearConsumption.first

                binding.llPreviousYear.minimumHeight = (maxHeight / previousYearHeight).roundToInt()

                if (lastYearConsumption.first == 0.0)
                    throw ArithmeticException("Division by zero")
                else {
                    binding.llPreviousYear.show()
                    binding.tvPreviousYearTitle.show()
                    binding.tvPreviousYearValue.show()
                }
            } catch (e: ArithmeticException) {
                binding.llPreviousYear.minimumHeight = 0
                binding.llPreviousYear.remove()
                // The last-year labels stay when the last-year forecast is nonzero, because the
                // forecast bar handled later still uses them.
                if (lastYearConsumption.second == 0.0) {
                    binding.tvPreviousYearTitle.remove()
                    binding.tvPreviousYearValue.remove()
                }

            }
        }
        // This must run before the current-forecast block, which shares tvCurrentYearValue and
        // tvCurrentTitle. The labels are hidden here only when the forecast is also zero.
        if (currentConsumption.first < max) {
            try {
                val currentMonthHeight = max / currentConsumption.first

                binding.llCurrentMonth.minimumHeight =
                    (maxHeight / currentMonthHeight).roundToInt()
                if (currentConsumption.first == 0.0)
                    throw ArithmeticException("Division by zero")
                else {
                    binding.llCurrentMonth.show()
                    binding.tvCurrentYearValue.show()
                    binding.tvCurrentTitle.show()
                }
            } catch (e: ArithmeticException) {
                binding.llCurrentMonth.minimumHeight = 0
                binding.llCurrentMonth.remove()
                if (currentConsumption.second == 0.0) {
                    binding.tvCurrentYearValue.remove()
                    binding.tvCurrentTitle.remove()
                }

            }
        }
        if (currentConsumption.second < max) {
            try {
                val currentForecastHeight = max / currentConsumption.second

                binding.llCurrentForecast.minimumHeight = (maxHeight / currentForecastHeight).roundToInt()
                if (currentConsumption.second == 0.0)
                    throw ArithmeticException("Division by zero")
                else {
                    binding.llCurrentForecast.show()
                    binding.tvCurrentYearValue.show()
                    binding.tvCurrentTitle.show()
                }
            } catch (e: ArithmeticException) {
                // The forecast bar and the shared labels are removed only when both current values
                // are zero. A zero forecast next to a nonzero month leaves the bar in place with
                // the zero height set above.
                if (currentConsumption == Pair(0.0, 0.0)) {
                    binding.llCurrentForecast.minimumHeight = 0
                    binding.llCurrentForecast.remove()
                    binding.tvCurrentYearValue.remove()
                    binding.tvCurrentTitle.remove()

                }

            }
        }
        if (lastYearConsumption.second < max) {
            try {
                val previousForecastHeight = max / lastYearConsumption.second

                binding.llPreviousForecast.minimumHeight =
                    (maxHeight / previousForecastHeight).roundToInt()
                if (lastYearConsumption.second == 0.0)
                    throw ArithmeticException("Division by zero")
                else {
                    binding.llPreviousForecast.show()
                    binding.tvPreviousYearTitle.show()
                    binding.tvPreviousYearValue.show()
                }
            } catch (e: ArithmeticException) {
                // Removal follows the same rule as the current forecast and needs both last-year
                // values to be zero. Otherwise the shared labels shown by an earlier block stay
                // visible.
                if (lastYearConsumption == Pair(0.0, 0.0)) {
                    binding.llPreviousForecast.minimumHeight = 0
                    binding.llPreviousForecast.remove()
                    binding.tvPreviousYearValue.remove()
                    binding.tvPreviousYearTitle.remove()

                }

            }
        }
    }
}
