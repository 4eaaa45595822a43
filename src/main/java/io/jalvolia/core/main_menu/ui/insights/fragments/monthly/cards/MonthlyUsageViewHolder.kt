/*
 * Draws the monthly usage bar chart for one insights card. initBarChart takes the earliest first
 * date across the consumption, production and forecast series. From it, it builds one x-axis label
 * per day of that date's month and a marker label per day with the short month name appended. It
 * then passes these labels and all five series to ChartFactory. The base UsageViewHolder is given
 * the month-comparison not-enough-data texts and the resolution-unavailable text, and it reaches
 * the filter chips through getFilterGroup.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.databinding.UsageCardBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.UsageViewHolder
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation
import com.google.android.material.chip.ChipGroup
import java.util.Calendar
import java.util.Date

class MonthlyUsageViewHolder(
        private val binding: UsageCardBinding,
        filters: List<SelectableGraph>,
        translations: Translation
) : UsageViewHolder(
        binding.root,
        filters,
        translations.insights_comparison_month.chart_not_enough_data_cost,
        translations.insights_comparison_month.chart_not_enough_data_energy,
        translations.insights_comparison.resolution_not_available
) {

    override fun initBarChart(
            unit: ConsumptionUnit,
            consumption: List<ConsumptionDateMap>,
            forecast: List<ConsumptionDateMap>,
            production: List<ConsumptionDateMap>,
            price: List<ConsumptionDateMap>,
            temperature: List<ConsumptionDateMap>,
            animate: Boolean
    ) {
        // This is the earliest date among the first entries of the three series, or the current
        // time when all three are empty; price and temperature take no part, so they never shift
        // the month shown.
        val latestDate = getFirstDate(
                consumption,
                production,
                forecast
        )
        // For example, a date in February 2024 gives 29 labels, "1" to "29", and the marker labels
        // follow the same count.
        val xAxis = getXAxisLabels(latestDate)
        ChartFactory(binding.root.context)
                .createMonthConsumptionBarChart(
                        combinedChart = binding.barChart,
                        labels = xAxis,
                        markerLabels = getMarkerLabels(xAxis, latestDate),
                        todayIndex = temperature.getTodayIndex(),
                        unit = unit
                )
                .addEntries(
                        consumption = consumption.toBarEntries(),
                        production = production.toBarEntries(),
                        forecast = forecast.toBarEntries(),
                        price = price.toBarEntries(),
                        temperature = temperature.toBarEntries(),
                )
        // Touch is enabled only when at least one of the four value series has data; temperature
        // data alone never enables it.
        binding.barChart.setTouchEnabled(
                consumption.hasData()
                        || production.hasData()
                        || forecast.hasData()
                        || price.hasData()
        )

        // invalidate runs whether or not animation is requested, so the new entries are drawn
        // either way.
        if (animate) binding.barChart.animateXY(500, 500)
        binding.barChart.invalidate()
    }

    override fun getFilterGroup(): ChipGroup = binding.chartFilterButtons

    private fun getFirstDate(vararg dateMaps: List<ConsumptionDateMap>): Date {
        return dateMaps.mapNotNull { it.firstOrNull()?.date }
            .minOrNull() ?: Date()
    }

    private fun getMarkerLabels(
            labels: List<String>,
            date: Date?
    ): List<String> {
        // A null date gives no marker labels, but initBarChart always passes a non-null date here.
        if (date == null) return emptyList()
        // Each day label gets a space and the month's short name after it, so day "5" becomes "5"
        // followed by that short name.
        return labels.map { "$it ${EliqDateTimeFormatter.getShortMonthName(date)}" }
    }

    private fun getXAxisLabels(date: Date?): List<String> {
        // Labels are one-based day numbers, so index 0 holds "1".
        return List(date.toBarsInMonth()) { (it + 1).toString() }
    }

    // One bar per day of the date's month; 30 when no date is known
    private fun Date?.toBarsInMonth(): Int {
        if (this == null) return 30

        // Only the month and year of the date matter; getActualMaximum then returns 28 to 31,
        // counting leap Februaries as 29.
        val calendar = Calendar.getInstance().apply {
            time = this@toBarsInMonth
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

}
