/*
 * Renders the card comparing this month's consumption with the previous month and with the same
 * month a year earlier. bindData sets the fixed texts, then setDataVisibility switches between a
 * no-data style and the data layout. Only a Data wrapper reaches initView, which draws the bars
 * through ComparisonBarManager. initView then calls updateUsageView to fill in the values, the
 * titles and the two percentage sentences. The titles come preformatted from the constructor, and
 * the strings come from the inherited translation.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import io.jalvolia.core.R
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.manager.ComparisonBarManager
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.InsightsComparisonMonth
import io.jalvolia.eliqmodels.translation.getMonthEstimatedTranslation
import io.jalvolia.eliqmodels.translation.getMonthTranslation
import io.jalvolia.eliqmodels.translation.getYearTranslation

/**
 * The three titles arrive formatted. previousMonthYearTitle is also split later into month and
 * year words.
 */
class MonthComparisonViewHolder(
    private val currentTitle: String,
    private val previousTitle: String,
    private val previousMonthYearTitle: String,
    private val binding: YearComparisonCardBinding
) : BaseViewHolder(binding.root) {
    /**
     * Read once when the holder is built and reused on every bind.
     */
    private val translationInsights: InsightsComparisonMonth = translation.insights_comparison_month

    fun bindData(data: ComparisonDataWrapper) {
        binding.tvTitleCard.text = translationInsights.comparison_with_previous_months
        binding.tvNoData.text = translationInsights.not_enought_data
        // Every bind sets the colours, elevation and visibility again, because a recycled holder
        // may still show the previous item's state.
        setDataVisibility(data)
        if (data is ComparisonDataWrapper.Data)
            // The argument order matters: comparisonConsumption becomes previousConsumption and
            // consumption becomes currentConsumption. A Data wrapper styled as no data still fills
            // the hidden layout.
            with(data) { initView(unit, comparisonConsumption, consumption, previousMonthYearConsumption, forecast) }
    }

    private fun setDataVisibility(data: ComparisonDataWrapper) {
        with(binding) {
            // A Data wrapper counts as no data when either value is exactly 0.0. For example,
            // current 0.0 with previous 50.0 shows the no-data text.
            if (data is ComparisonDataWrapper.NoData || (data is ComparisonDataWrapper.Data) && (data.consumption == 0.0 || data.comparisonConsumption == 0.0)) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.noDataBackground))
                cardView.strokeColor = ContextCompat.getColor(itemView.context, R.color.shadow)
                cardView.strokeWidth = 3
                cardView.cardElevation = 0f
                tvNoData.show()
                dataLayout.remove()
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.appBackground))
                cardView.strokeColor = ContextCompat.getColor(itemView.context, R.color.cardBackground)
                cardView.cardElevation = itemView.resources.getDimension(R.dimen.cardElevation)
                tvNoData.remove()
                dataLayout.show()
            }
        }
    }

    private fun initView(
        unit: ConsumptionUnit,
        previousConsumption: Double,
        currentConsumption: Double,
        previousMonthYearConsumption: Double,
        forecast: Double?
    ) {
        // A missing forecast becomes 0.0 in the current pair. The year-back pair always carries
        // 0.0 as its second value.
        ComparisonBarManager(
            context = itemView.context,
            binding = binding.graph,
            currentConsumption = Pair(currentConsumption, forecast ?: 0.0),
            previousConsumption = previousConsumption,
            lastYearConsumption = Pair(previousMonthYearConsumption, 0.0)
        ).setGraph()
        // With a forecast, the forecast replaces actual consumption in every shown value and
        // percentage. hasForecast is true only when the forecast exists and differs from
        // consumption. Forecast 120 against consumption 80 shows 120 with a forecast line.
        // Forecast 80 against 80 shows as plain.
        updateUsageView(
            unit,
            previousConsumption,
            forecast ?: currentConsumption,
            previousMonthYearConsumption,
            forecast != null && forecast != currentConsumption
        )
    }


    private fun updateUsageView(
        unit: ConsumptionUnit,
        prevMonthConsumption: Double,
        currentMonthConsumption: Double,
        prevMonthYearConsumption: Double,
        hasForecast: Boolean
    ) {
        val yearComparison = binding.graph
        yearComparison.tvCurrentTitle.text = if (hasForecast) "$currentTitle\n${translation.common.forecast}" else currentTitle
        yearComparison.tvPreviousMonthTitle.text = previousTitle
        yearComparison.tvPreviousMonthValue.text =
            Utilities.getFormattedValue(prevMonthConsumption, unit, itemView.resources)
        yearComparison.tvCurrentYearValue.text =
            Utilities.getFormattedValue(currentMonthConsumption, unit, itemView.resources)
        // The year-back rows show only for a positive value; zero or a negative value hides all
        // three views.
        if (prevMonthYearConsumption > 0) {
            yearComparison.tvPreviousYearValue.show()
            yearComparison.tvPreviousYearTitle.show()
            yearComparison.llPreviousYear.show()
            yearComparison.tvPreviousYearValue.text =
                Utilities.getFormattedValue(prevMonthYearConsumption, unit, itemView.resources)
            yearComparison.tvPreviousYearTitle.text = previousMonthYearTitle
        } else {
            yearComparison.tvPreviousYearValue.remove()
            yearComparison.tvPreviousYearTitle.remove()
            yearComparison.llPreviousYear.remove()
        }
        // The percentage runs from the previous month to the current month. The estimated wording
        // is used when a forecast is shown, and the cost wording applies only for
        // ConsumptionUnit.COST.
        val text = if (hasForecast) {
            translationInsights.getMonthEstimatedTranslation(
                Utilities.getPercentChange(
                    prevMonthConsumption,
                    currentMonthConsumption
                ),
                unit == ConsumptionUnit.COST
            )
        } else {
            translationInsights.getMonthTranslation(
                Utilities.getPercentChange(
                    prevMonthConsumption,
                    currentMonthConsumption
                ),
                unit == ConsumptionUnit.COST
            )
        }
        // The translated sentence carries HTML markup, so it is parsed rather than shown as raw
        // text.
        binding.tvUsagePreviousMonth.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // The year sentence appears only when both the current value, which may be the forecast,
        // and the year-back value are positive.
        binding.llUsagePreviousYear.visibleIf(
            currentMonthConsumption > 0 && prevMonthYearConsumption > 0
        )
        // The month-year title is split on spaces. Its first token is passed as month and
        // its last as year. split never returns an empty list, so first() and last() cannot
        // throw, and a one-word title gives the same token for both.
        val previousYear = previousMonthYearTitle.split(" ")
        // This percentage compares the year-back month with the current value.
        val yearUsageText = translationInsights.getYearTranslation(
            percent = Utilities.getPercentChange(prevMonthYearConsumption, currentMonthConsumption),
            isCost = unit == ConsumptionUnit.COST,
            month = previousYear.first(),
            year = previousYear.last()
        )
        binding.tvUsagePreviousYear.text = HtmlCompat.fromHtml(yearUsageText, HtmlCompat.FROM_HTML_MODE_COMPACT)

    }
}
