/*
 * Base holder for usage bar-chart cards. bindData decides whether anything can be shown, toggles
 * the no-data panel and the filter chips, and sets the unit titles of both axes. It then passes
 * either the real series or empty ones to the subclass's initBarChart and rebuilds the filter
 * chips. Subclasses supply the chip group, which may be null when a layout has no filters, and the
 * chart drawing. The protected extensions turn series into BarEntry points and find the first
 * index that lies in the future.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.insights.ChartUsageDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

abstract class UsageViewHolder(
    private val view: View,
    private val filters: List<SelectableGraph>,
    private val notEnoughCostTranslation: String,
    private val notEnoughEnergyTranslation: String,
    private val resolutionNotAvailableTranslation: String,
) : BaseViewHolder(view) {

    /**
     * A null group means the layout has no filter row, and bindData then skips both the visibility
     * toggle and the chip building.
     */
    abstract fun getFilterGroup(): ChipGroup?
    abstract fun initBarChart(unit: ConsumptionUnit, consumption: List<ConsumptionDateMap>, forecast: List<ConsumptionDateMap>, production: List<ConsumptionDateMap>, price: List<ConsumptionDateMap>, temperature: List<ConsumptionDateMap>, animate: Boolean)

    fun bindData(data: ChartUsageDataWrapper, forecast: List<ConsumptionDateMap>, filterListener: ((selectableGraph: SelectableGraph, isChecked: Boolean) -> Unit)? = null) {
        // Example: noData true with a non-empty forecast still counts as data, so the forecast is
        // drawn; an unsupported resolution counts as no data whatever the lists hold.
        val hasNoData = (data.noData && forecast.isEmpty()) || !data.supportsResolution

        view.findViewById<LinearLayoutCompat>(R.id.llNoData).visibleIf(hasNoData)
        getFilterGroup()?.visibleIf(!hasNoData)
        // The text is set even when the panel is hidden, so with resolution supported a unit other
        // than ENERGY or COST throws here even when data is present.
        view.findViewById<MaterialTextView>(R.id.tvNoData).setText(translateNoDataText(data))

        view.findViewById<MaterialTextView>(R.id.barChartStartTitle)?.setText(
            when (data.unit) {
                ConsumptionUnit.ENERGY -> view.resources.getString(R.string.energyUnit)
                ConsumptionUnit.COST -> view.resources.getString(R.string.currencyUnit)
                else -> ""
            }
        )

        // Price takes precedence: if both series are present, the end axis gets the price unit; an
        // empty title also hides the view.
        val endTitle = when {
            !data.price.isNullOrEmpty() -> view.resources.getString(R.string.priceUnit)
            !data.temperature.isNullOrEmpty() -> view.resources.getString(R.string.temperatureUnit)
            else -> ""
        }
        view.findViewById<MaterialTextView>(R.id.barChartEndTitle).apply {
            setText(endTitle)
            visibleIf(endTitle.isNotEmpty())
        }

        drawChart(hasNoData, data, forecast)
        getFilterGroup()?.let { initFilterButtons(it, filters, data.filter, filterListener) }
    }

    private fun drawChart(hasNoData: Boolean, data: ChartUsageDataWrapper, forecast: List<ConsumptionDateMap>) {
        // The subclass is still called with empty lists and no animation, so a recycled holder's
        // chart is redrawn empty rather than keeping the previous series.
        if (hasNoData) {
            initBarChart(
                unit = data.unit,
                consumption = emptyList(),
                forecast = emptyList(),
                production = emptyList(),
                price = emptyList(),
                temperature = emptyList(),
                animate = false
            )
        } else {
            initBarChart(
                unit = data.unit,
                consumption = data.consumption,
                forecast = forecast,
                production = data.production,
                price = data.price,
                temperature = data.temperature,
                animate = data.animateOnChange
            )
        }
    }

    private fun translateNoDataText(data: ChartUsageDataWrapper): String {
        return when {
            // The resolution check comes first, so an unsupported resolution yields
            // resolutionNotAvailableTranslation for any unit, including units that would otherwise
            // throw.
            data.supportsResolution -> {
                when (data.unit) {
                    ConsumptionUnit.ENERGY -> notEnoughEnergyTranslation
                    ConsumptionUnit.COST -> notEnoughCostTranslation
                    else -> throw IllegalArgumentException("unit [${data.unit}] not allowed in yearly usage vh.")
                }
            }
            else -> resolutionNotAvailableTranslation
        }
    }

    /**
     * manage bar chart filter buttons
     */
    private fun initFilterButtons(
        chipGroup: ChipGroup,
        filters: List<SelectableGraph>,
        selectedFilter: SelectableGraph?,
        filterListener: ((selectableGraph: SelectableGraph, isChecked: Boolean) -> Unit)?
    ) {
        // Clearing first keeps chips from piling up when the holder is bound again; chips follow
        // the order of filters, and none is checked when selectedFilter is null.
        chipGroup.removeAllViews()
        filters
            .map { filter ->
                buildChip(
                    context = chipGroup.context,
                    filter = filter,
                    checked = filter == selectedFilter,
                    filterListener = filterListener
                )
            }
            .forEach { chip -> chipGroup.addView(chip) }
    }

    private fun buildChip(context: Context, filter: SelectableGraph, checked: Boolean, filterListener: ((selectableGraph: SelectableGraph, isChecked: Boolean) -> Unit)?): Chip {
        // This when has no else branch, so every SelectableGraph value needs a text here.
        val chipText = when (filter) {
            SelectableGraph.ELECTRICITY_PRICE -> translation.insight_chart_filter_view.electricity_price
            SelectableGraph.TEMPERATURE -> translation.insight_chart_filter_view.temperature
        }

        return Chip(context).apply {
            isCheckable = true
            isCheckedIconVisible = false
            isChecked = checked
            // The tag holds the enum name of the filter.
            tag = filter.name
            setText(chipText)
            chipStrokeWidth = context.resources.getDimension(R.dimen.chipStroke)
            setChipStrokeColorResource(R.color.filter_outline_states)
            setChipBackgroundColorResource(R.color.filter_bg_states)
            setTextColor(ContextCompat.getColorStateList(context, R.color.filter_text_states))

            // isChecked is read inside the click handler after the chip has already toggled
            // itself, so the listener receives the new state; without a listener the chip still
            // toggles.
            filterListener?.let { listener -> setOnClickListener { listener(filter, isChecked) } }
        }
    }

    /**
     * Each entry's index becomes the x value and its consumption the y value, both as Float.
     */
    protected fun List<ConsumptionDateMap>.toBarEntries(): List<BarEntry> = map { BarEntry(it.index.toFloat(), it.consumption.toFloat()) }

    protected fun List<ConsumptionDateMap>.getTodayIndex(): Int {
        val currentTime = System.currentTimeMillis()
        // Gives the first entry dated after now, or -1 when the list is empty or every entry is in
        // the past; with hourly entries at 10:00, 11:00 and 12:00 and the time now 11:30 it
        // returns 2.
        return indexOfFirst { entry -> entry.date.time > currentTime }
    }

    fun List<ConsumptionDateMap>.hasData(): Boolean {
        // Only values above zero count, so a list of zeros or negative values reports no data.
        return any { entry -> entry.consumption > 0 }
    }
}
