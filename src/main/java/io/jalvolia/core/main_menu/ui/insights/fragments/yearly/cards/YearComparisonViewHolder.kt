/*
 * Fills a yearly comparison card that sets this year's consumption against the previous year's.
 * bindData always sets the title, the no-data text and the card styling. Only for a
 * ComparisonDataWrapper.Data value does it pass the figures to initView, which draws the bar graph
 * through ComparisonBarManager and then has updateUsageView fill in the year labels, the values
 * and the percentage sentence. The year labels come from the currentYear given at construction,
 * not from the data.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards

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
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.getYearTranslation
import io.jalvolia.eliqmodels.translation.getYearTranslationEstimated

class YearComparisonViewHolder(
    private val currentYear: Int,
    private val binding: YearComparisonCardBinding
) : BaseViewHolder(binding.root) {


    private val translationInsights = translation.insights_comparison_year

    fun bindData(data: ComparisonDataWrapper) {
        binding.tvTitleCard.text = translationInsights.comparison_with_previous_year
        binding.tvNoData.text = translationInsights.not_enought_data

        // Styling runs before initView and for every value. Each branch sets both tvNoData and
        // dataLayout, so a holder that is bound again keeps no visibility from its previous value.
        setDataVisibility(data)

        if (data is ComparisonDataWrapper.Data)
            with(data) {
                initView(
                    unit,
                    comparisonConsumption, consumption, forecast
                )
            }
    }

    private fun initView(
        unit: ConsumptionUnit,
        previousYearConsumption: Double,
        currentYearConsumption: Double,
        forecast: Double?
    ) {
        // The graph gets the current year as a pair of measured value and forecast, with a missing
        // forecast passed as 0.0, and the previous year as a single value; setGraph draws into
        // binding.graph.
        ComparisonBarManager(
            itemView.context,
            binding.graph,
            Pair(currentYearConsumption, forecast ?: 0.0),
            previousYearConsumption
        ).setGraph()
        // The current-year figure shown, and used in the percentage, is the forecast when one
        // exists, otherwise the measured value. hasForecast is true only when a forecast exists
        // and differs from the measurement, e.g. 800 measured and 1200 forecast.
        updateUsageView(
            unit, previousYearConsumption, forecast ?: currentYearConsumption,
            forecast != null && forecast != currentYearConsumption
        )
    }

    /**
     * NoData, and Data where either year is exactly 0.0, get the muted look with the data layout
     * removed; any other value gets the regular look. For example, consumption 0.0 with
     * comparisonConsumption 950 shows the no-data text.
     */
    private fun setDataVisibility(data: ComparisonDataWrapper) {
        when (data) {
            is ComparisonDataWrapper.NoData -> {
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.noDataBackground
                    )
                )
                binding.cardView.setStrokeColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.shadow
                    )
                )
                binding.cardView.strokeWidth = 3
                binding.cardView.cardElevation = 0f
                binding.tvNoData.show()
                binding.dataLayout.remove()
            }
            else -> {

                // The test is exact equality and leaves out forecast, so 0.001 counts as data, and
                // a year measured at 0.0 keeps the no-data look even when a forecast exists.
                if (data is ComparisonDataWrapper.Data && (data.consumption == 0.0 || data.comparisonConsumption == 0.0)) {
                    binding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.noDataBackground
                        )
                    )
                    binding.cardView.setStrokeColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.shadow
                        )
                    )
                    binding.cardView.strokeWidth = 3
                    binding.cardView.cardElevation = 0f
                    binding.tvNoData.show()
                    binding.dataLayout.remove()
                } else {
                    binding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.appBackground
                        )
                    )
                    binding.cardView.setStrokeColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.cardBackground
                        )
                    )

                    // getDimension returns the resource already converted to pixels, whereas the
                    // no-data branches set the stroke width as a literal 3.
                    binding.cardView.cardElevation =
                        itemView.resources.getDimension(R.dimen.cardElevation)
                    binding.tvNoData.remove()
                    binding.dataLayout.show()
                }
            }
        }
    }

    private fun updateUsageView(
        unit: ConsumptionUnit,
        prevYearConsumption: Double,
        currentYearConsumption: Double,
        hasForecast: Boolean
    ) = with(binding.graph) {

        // With a forecast, the title spans two lines, the year and then the translated forecast
        // word; without one, it is the year alone.
        tvCurrentTitle.text =
            if (hasForecast) currentYear.toString() + "\n" + translation.common.forecast else currentYear.toString()

        // The previous column is always labelled currentYear minus one, whatever year the data
        // covers.
        tvPreviousMonthTitle.text = (currentYear.minus(1)).toString()
        tvPreviousMonthValue.text =
            Utilities.getFormattedValue(prevYearConsumption, unit, itemView.resources)
        tvCurrentYearValue.text =
            Utilities.getFormattedValue(currentYearConsumption, unit, itemView.resources)


        // Both templates get the same percent change from the previous figure to the current one,
        // plus a flag that is true only for ConsumptionUnit.COST. The estimated variant is used
        // when the current figure is a forecast.
        val templateText = when {
            hasForecast -> translationInsights.getYearTranslationEstimated(
                Utilities.getPercentChange(prevYearConsumption, currentYearConsumption),
                unit == ConsumptionUnit.COST
            )
            else -> translationInsights.getYearTranslation(
                Utilities.getPercentChange(prevYearConsumption, currentYearConsumption),
                unit == ConsumptionUnit.COST
            )
        }

        // OR-ing these flags gives FROM_HTML_MODE_COMPACT, which already holds every separator
        // flag, so block elements in the template are split by single line breaks; the repeated
        // heading flag changes nothing.
        binding.tvUsagePreviousMonth.text =
            HtmlCompat.fromHtml(
                templateText,
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
            )
    }
}
