/*
 * Draws the day's consumption, production, forecast and price lists as one line chart with hour
 * labels. initBarChart first sets maxDataSize from the longest of those four lists. The label
 * builders and getValues all read that field, so it has to be set before they run. Each list is
 * then resampled to exactly maxDataSize points.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards

import com.github.mikephil.charting.data.Entry

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.databinding.DailyUsageViewBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.UsageViewHolder
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

import com.google.android.material.chip.ChipGroup

/**
 * Shows the daily usage line chart card of the Daily Insights screen.
 */
class DailyUsageViewHolder(private val binding: DailyUsageViewBinding, filters: List<SelectableGraph>, translations: Translation)
    : UsageViewHolder(
        view = binding.root,
        filters = filters,
        notEnoughCostTranslation = translations.insights_comparison_day.chart_not_enough_data,
        notEnoughEnergyTranslation = translations.insights_comparison_day.chart_not_enough_data,
        resolutionNotAvailableTranslation = translations.insights_comparison.resolution_not_available

) {

    /**
     * Number of chart points, taken from the largest of the consumption, forecast, production and price lists
     */
    private var maxDataSize = 24

    override fun getFilterGroup(): ChipGroup = binding.chartFilterButtons

    override fun initBarChart(unit: ConsumptionUnit, consumption: List<ConsumptionDateMap>, forecast: List<ConsumptionDateMap>,
                              production: List<ConsumptionDateMap>, price: List<ConsumptionDateMap>, temperature: List<ConsumptionDateMap>, animate: Boolean) {
        val consList = listOf(consumption.size, forecast.size, production.size, price.size)

        consList.maxOrNull()?.also {
            // Short lists are rounded up to 24 hourly or 48 half-hourly slots, and longer lists
            // keep their own size: 30 points give 48, and 60 give 60.
            maxDataSize = when {
                it == 0 || it <= 24 -> 24
                it > 48 -> it
                else -> 48
            }
        }

        val labels = getDailyLabelsList()

        ChartFactory(binding.root.context).createDayConsumptionLineChart(binding.lineChart, labels, getDailyMarkerLabelsList(labels), unit).also {
            it.addEntries(getValues(consumption), getValues(production), getValues(forecast), getValues(price))
        }

        binding.lineChart.also {
            // Touch is enabled only when at least one of the four lists reports data.
            it.setTouchEnabled(consumption.hasData() || production.hasData() || forecast.hasData() || price.hasData())
            if (animate) it.animateXY(500, 500)
        }.invalidate()
    }

    private fun getDailyLabelsList(): List<String> {
        return when {
            // Half-hour labels run 00, 00.30 … 23.30, then 24, which makes 49 labels. Otherwise
            // the labels run 00 to 24, which makes 25.
            maxDataSize >= 47 -> {
                (0..23).map { it.toString() }
                        .zip((0..23).map { "${it}.30" }) { one, two -> listOf(one.padStart(2, '0'), two.padStart(5, '0')) }
                        .flatten().toMutableList().also { it.add("24") }
            }

            else -> {
                (0..23).map { it.toString() }.map { it.padStart(2, '0') }
                        .toMutableList().also { it.add("24") }
            }

        }
    }

    private fun getDailyMarkerLabelsList(labels: List<String>): List<String> {
        // Each label is joined with the next into a range, and whole hours get .00, so 00 and
        // 00.30 give 00.00-00.30. The last label is dropped, leaving one fewer marker than labels.
        return labels.mapIndexedNotNull { index, s ->
            if (index < labels.size - 1) {
                "${if (s.contains(".30")) s else "$s.00"}-${if (labels[index + 1].contains(".30")) labels[index + 1] else "${labels[index + 1]}.00"}"
            } else null
        }
    }

    private fun getValues(consumptionDateList: List<ConsumptionDateMap>) =
            consumptionDateList.run {
                // Source indexes are picked in even steps. With 96 values and 48 slots the step is
                // 2, so it takes 0, 2, 4 and so on. With 24 values and 48 slots each value repeats
                // twice. Missing points become 0.
                val step = size.toDouble() / maxDataSize
                (0 until maxDataSize).map { getOrNull((it * step).toInt())?.consumption?.toFloat() ?: 0f }
                        .mapIndexed { index, fl -> Entry(index.toFloat(), fl) }
            }
}
