/*
 * Draws the yearly usage bar chart on a card and hands UsageViewHolder the year-specific
 * not-enough-data texts and the shared resolution text. initBarChart labels the x axis with short
 * month names, has ChartFactory set up binding.barChart for a year, and then adds the consumption,
 * production, forecast, price and temperature series as bar entries.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards

import com.google.android.material.chip.ChipGroup
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.databinding.UsageCardBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.UsageViewHolder
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

class YearlyUsageViewHolder(
    private val binding: UsageCardBinding,
    filters: List<SelectableGraph>,
    translations: Translation
) : UsageViewHolder(
    binding.root,
    filters, translations.insights_comparison_year.chart_not_enough_data_cost,
    translations.insights_comparison_year.chart_not_enough_data_energy,
    translations.insights_comparison.resolution_not_available
) {
    override fun getFilterGroup(): ChipGroup = binding.chartFilterButtons

    override fun initBarChart(
        unit: ConsumptionUnit,
        consumption: List<ConsumptionDateMap>,
        forecast: List<ConsumptionDateMap>,
        production: List<ConsumptionDateMap>,
        price: List<ConsumptionDateMap>,
        temperature: List<ConsumptionDateMap>,
        animate : Boolean
    ) {
        val months = EliqDateTimeFormatter.getShortMonthsList()
        binding.barChart.apply {
            ChartFactory(binding.root.context).createYearConsumptionBarChart(
                this,
                labels = months,
                markerLabels = if (consumption.isNotEmpty() || production.isNotEmpty() || forecast.isNotEmpty()) months else emptyList(),
                todayIndex = temperature.getTodayIndex(),
                unit = unit
            ).addEntries(
                consumption.toBarEntries(),
                production.toBarEntries(),
                forecast.toBarEntries(),
                price.toBarEntries(),
                temperature.toBarEntries()
            )
            // Touch stays off unless consumption, production, forecast or price has data;
            // temperature does not count.
            isTouchEnabled =
                consumption.hasData() || production.hasData() || forecast.hasData() || price.hasData()

            // Durations are in milliseconds on each axis. invalidate runs either way, so the new
            // entries are redrawn even without animation.
            if (animate)
                animateXY(500, 500)
            invalidate()
        }
    }
}
