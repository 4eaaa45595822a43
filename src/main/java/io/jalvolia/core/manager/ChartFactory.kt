package io.jalvolia.core.manager

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis

import io.jalvolia.core.R
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.ui_components.BudgetMarkerView
import io.jalvolia.core.ui_components.CustomMarkerViewAllValues
import io.jalvolia.core.ui_components.CustomVisibleIndexAxisValueFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

/**
 * Manager for creating charts for production, consumption, price, etc.
 */
class ChartFactory(private val context: Context) {

    /**
     * Resolved once per factory; the values follow the Context's resources at construction time.
     */
    private val highlightColor = ContextCompat.getColor(context, R.color.consumptionSelectedBar)
    private val primaryColor = ContextCompat.getColor(context, R.color.chartIndicator)
    private val xyLabelColor = ContextCompat.getColor(context, R.color.xAxisLabelColor)
    private val consumptionBarColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.consumptionBarGradientStart),
        ContextCompat.getColor(context, R.color.consumptionBarGradientEnd)
    )
    private val forecastBarColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.forecastBarGradientStart),
        ContextCompat.getColor(context, R.color.forecastBarGradientEnd)
    )
    private val productionBarColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.productionBarGradientStart),
        ContextCompat.getColor(context, R.color.productionBarGradientEnd)
    )
    private val consumptionLineColor = ContextCompat.getColor(context, R.color.consumptionLine)
    private val consumptionLineFillColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.consumptionLineGradientStart),
        ContextCompat.getColor(context, R.color.consumptionLineGradientEnd)
    )
    private val forecastLineColor = ContextCompat.getColor(context, R.color.forecastLine)
    /**
     * The forecast line fill reuses the forecast bar gradient object.
     */
    private val forecastLineFillColor = forecastBarColor
    private val productionLineColor = ContextCompat.getColor(context, R.color.productionLine)
    private val productionLineFillColor = ChartFillColor.Gradient(
        ContextCompat.getColor(context, R.color.productionLineGradientStart),
        ContextCompat.getColor(context, R.color.productionLineGradientEnd)
    )
    private val pricesLineColor = ContextCompat.getColor(context, R.color.priceLine)
    private val pricesCircleColor = ContextCompat.getColor(context, R.color.homePricePerHourOuterCircle)
    private val temperatureLineColor = ContextCompat.getColor(context, R.color.temperatureLine)
    private val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.brand_font_light)
    /**
     * Lazy, so the translation repository is only read when a chart with a forecast marker is
     * built.
     */
    private val translation: Translation by lazy { RepositoryFactory.getTranslationRepository(context).getTranslation() }

    /**
     * Creates a budget line chart manager based on the provided line chart, labels, and preferred unit of measurement for consumption data.
     *
     * @param lineChart    The LineChart object to configure as a budget chart.
     * @param labels       The list of labels for the x-axis of the line chart.
     * @param markerLabels The list of values for the marker which showing on tap in view.
     * @param unit         The unit of measurement for the consumption data (ENERGY or COST).
     * @return The manager for controlling the budget line chart's appearance and data.
     */
    fun createBudget(lineChart: LineChart, labels: List<String>, labelVisibleCount: Int, markerLabels: MutableList<String>, unit: ConsumptionUnit): BudgetLineChartManager {
        val beginGradient = ContextCompat.getColor(context, R.color.consumptionLineGradientStart)
        val endGradient = ContextCompat.getColor(context, R.color.consumptionLineGradientEnd)
        val transparentHighlightColor = ContextCompat.getColor(context, R.color.transparent)
        // An alpha of 140 out of 255 makes the progress fill about 55% opaque.
        val budgetProgressColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.consumptionLineGradientStart), 140)
        val budgetProgressMarkerColor = ContextCompat.getColor(context, R.color.consumptionLine)
        val budgetManger =
            BudgetLineChartManager(
                lineChart,
                primaryColor,
                xyLabelColor,
                budgetProgressMarkerColor,
                beginGradient,
                endGradient,
                budgetProgressColor,
                budgetProgressMarkerColor,
                transparentHighlightColor,
                typeface,
                unit
            )
        val xAxis: XAxis = lineChart.xAxis
        // Every label index counts as visible, e.g. 3 labels give [0, 1, 2].
        xAxis.valueFormatter = CustomVisibleIndexAxisValueFormatter(labels, labels.indices.sorted())
        xAxis.setLabelCount(labelVisibleCount)
        // One past the last index, e.g. 12 labels end at index 11 with a maximum of 12.0.
        xAxis.axisMaximum = labels.size.toFloat()
        val budgetMarkerView = BudgetMarkerView(context, markerLabels, unit, 0)
        budgetManger.withMarkerView(budgetMarkerView)
        return budgetManger
    }

    /**
     * Creates a line chart manager based on the provided line chart and labels.
     *
     * @param lineChart    The LineChart object to configure.
     * @param labels       The list of labels for the x-axis of the line chart.
     * @return The manager for controlling the line chart's appearance and data.
     */
    fun createPVLineChart(lineChart: LineChart, labels: List<String>, visibleIndex: List<Int>): LineChartManager {
        val estimateColor = ContextCompat.getColor(context, R.color.yesterdayLine)
        val gridLineColor = ContextCompat.getColor(context, R.color.pvChartBackground)
        val transparentColor = ContextCompat.getColor(context, R.color.transparent)
        val yAxisLabelColor = ContextCompat.getColor(context, R.color.chartIndicator)

        // Here the consumption series draws the estimate line over the production gradient.
        val pvManager =
            LineChartManager(
                lineChart = lineChart,
                primaryColor = transparentColor,
                productionLineColor = productionLineColor,
                productionColor = productionLineFillColor,
                consumptionLineColor = estimateColor,
                consumptionColor = productionLineFillColor,
                forecastCircleColor = null,
                forecastColor = forecastLineFillColor,
                pricesLineColor = pricesLineColor,
                temperatureLineColor = temperatureLineColor,
                xyLabelColor = xyLabelColor,
                typeface = typeface,
                unit = ConsumptionUnit.ENERGY
            )
        // With touch off no marker view is attached; pvChartBackground fills the grid area.
        lineChart.apply {
            setTouchEnabled(false) // Disable touch input entirely
            setDrawGridBackground(true)
            setGridBackgroundColor(
                gridLineColor
            )
        }

        lineChart.xAxis.apply {
            isEnabled = true
            valueFormatter = CustomVisibleIndexAxisValueFormatter(labels, visibleIndex)
            setLabelCount(labels.size)
            axisMaximum = labels.size.toFloat()
        }

        lineChart.axisLeft.apply {
            isEnabled = false
            // getDimension returns pixels; half of that value is used as spaceTop.
            spaceTop =
                lineChart.context.resources.getDimension(R.dimen.margin_extra_short) / 2
        }

        return pvManager
    }

    /**
     * Creates a configured LineChartManager for day consumption visualization.
     *
     * @param lineChart The LineChart instance to configure
     * @param labels The x-axis labels (hours of the day)
     * @param markerLabels List of values to display in the chart marker
     * @param unit ConsumptionUnit enum indicating if data represents energy or cost
     * @return A configured LineChartManager instance
     */
    fun createDayConsumptionLineChart(
        lineChart: LineChart, labels: List<String>, markerLabels: List<String>, unit: ConsumptionUnit
    ): LineChartManager {

        // Appends "24" unless it is already last, e.g. "00".."23" (24 labels) becomes 25 labels.
        // An empty list becomes ["24"].
        fun checkLabels(labels: List<String>): List<String> {
            if (labels.lastOrNull() == "24") return labels

            return labels + listOf("24")
        }

        val updatedLabels = checkLabels(labels)

        val lineChartManager = LineChartManager(
            lineChart = lineChart,
            primaryColor = primaryColor,
            productionLineColor = productionLineColor,
            productionColor = productionLineFillColor,
            consumptionLineColor = consumptionLineColor,
            consumptionColor = consumptionLineFillColor,
            forecastCircleColor = null,
            forecastColor = forecastLineFillColor,
            pricesLineColor = pricesLineColor,
            temperatureLineColor = temperatureLineColor,
            xyLabelColor = xyLabelColor,
            typeface = typeface,
            unit = unit
        )

        val xAxis: XAxis = lineChart.xAxis
        // With 46 or more labels, every 12th index is shown up to 46. Otherwise every 6th index is
        // shown, ending at 23.
        val visibleIndex = if (updatedLabels.size >= 46) listOf(0, 12, 24, 36, 46) else listOf(0, 6, 12, 18, 23)

        // The replacement works on substrings, so any label containing "23" changes, e.g. "23"
        // shows as "24". Index 23 is the last visible index for short lists, so it reads "24".
        xAxis.valueFormatter = CustomVisibleIndexAxisValueFormatter(
            updatedLabels.map { it.replace("23", "24") },
            visibleIndex)

        // Counts are one less than the label list, e.g. 25 labels give 24 labels and a maximum of
        // 24.0, placing the appended "24" on the edge.
        xAxis.setLabelCount(updatedLabels.size - 1)
        // Assigning the field directly does not set the custom-maximum flag that the axisMaximum
        // setter sets. The chart's own range calculation can replace this value when data is
        // applied.
        xAxis.mAxisMaximum = (updatedLabels.size - 1).toFloat()

        // The marker shows every value of an entry, using the translated forecast caption.
        val customMarkerViewAllValues = CustomMarkerViewAllValues(context, translation.common.forecast, markerLabels, unit)
        lineChartManager.withMarkerView(customMarkerViewAllValues)

        return lineChartManager
    }


    /**
     * Creates a line chart manager based on the provided line chart and labels.
     *
     * @param lineChart The LineChart object to configure as a price chart.
     * @return The manager for controlling the price line chart's appearance and data.
     */
    fun createDayPriceLineChart(lineChart: LineChart): PriceLineChartManager {
        // 25 labels, "00" through "24", so midnight appears at both ends.
        val hours =  (0..24).map { it.toString().padStart(2, '0') }
        // Gridlines are labelled every 6 hours, including the closing "24".
        val gridIndex = listOf(0, 6, 12, 18, 24)
        // Touch is disabled, so no marker view is attached to the price chart.
        lineChart.setTouchEnabled(false)
        val priceLineChartManager =
            PriceLineChartManager(
                lineChart,
                primaryColor,
                pricesLineColor,
                pricesCircleColor,
                xyLabelColor,
                typeface,
                ConsumptionUnit.COST
            )

        lineChart.xAxis.apply {
            valueFormatter = CustomVisibleIndexAxisValueFormatter(hours, gridIndex)
            setLabelCount(hours.size)
            // 25.0, one past the index of "24".
            axisMaximum = hours.size.toFloat()
        }
        return priceLineChartManager
    }

    /**
     * Creates a configured CombinedChartManager for month consumption visualization.
     *
     * @param combinedChart The CombinedChart instance to configure
     * @param labels The x-axis labels (days of the month)
     * @param markerLabels List of values to display in the chart marker
     * @param todayIndex Index of today's date in the dataset (for highlighting)
     * @param unit ConsumptionUnit enum indicating if data represents energy or cost
     * @return A configured CombinedChartManager instance
     */
    fun createMonthConsumptionBarChart(combinedChart: CombinedChart, labels: List<String>, markerLabels: List<String>, todayIndex: Int, unit: ConsumptionUnit): CombinedChartManager {
        // Zero-based indices: the first day, then every fifth day from index 4 to 29.
        val visibleLabels = listOf(0, 4, 9, 14, 19, 24, 29)
        return createConsumptionBarChart(combinedChart, labels, markerLabels, unit, todayIndex, visibleLabels)
    }

    /**
     * Creates a configured CombinedChartManager for yearly consumption visualization.
     *
     * @param combinedChart The CombinedChart instance to configure
     * @param labels The x-axis labels (months of the year)
     * @param markerLabels List of values to display in the chart marker
     * @param todayIndex Index of today's date in the dataset (for highlighting)
     * @param unit ConsumptionUnit enum indicating if data represents energy or cost
     * @return A configured CombinedChartManager instance
     */
    fun createYearConsumptionBarChart(combinedChart: CombinedChart, labels: List<String>, markerLabels: List<String>, todayIndex: Int, unit: ConsumptionUnit): CombinedChartManager {
        // 13 indices (0 to 12) cover every label of a 12-month list, plus one past the end.
        val visibleLabels = (0..12).toList()
        return createConsumptionBarChart(combinedChart, labels, markerLabels, unit, todayIndex, visibleLabels)
    }

    /**
     * Shared by the month and year bar charts. Only the visible label indices differ between them.
     */
    private fun createConsumptionBarChart(combinedChart: CombinedChart, labels: List<String>, markerList: List<String>, unit: ConsumptionUnit, todayIndex: Int, visibleIndex: List<Int>): CombinedChartManager {
        // Pixel value from the dimension resource, used to round the bar corners in the custom
        // renderer.
        val cornerRadius = context.resources.getDimension(R.dimen.barCornerRadius)

        val yAxisLabelColor = 255

        val combinedChartManager = CombinedChartManager(combinedChart, consumptionBarColor, forecastBarColor, productionBarColor,
            pricesLineColor, temperatureLineColor, primaryColor, highlightColor, xyLabelColor, yAxisLabelColor, typeface, todayIndex, unit)

        val xAxis: XAxis = combinedChart.xAxis

        xAxis.valueFormatter = CustomVisibleIndexAxisValueFormatter(labels, visibleIndex)
        xAxis.setLabelCount(labels.size)
        // One past the last bar index, so the final bar is not cut off at the edge.
        xAxis.axisMaximum = labels.size.toFloat()
        combinedChartManager.withCustomChartRenderer(cornerRadius)

        // The first use of translation here triggers the lazy repository read.
        val customMarkerViewAllValues = CustomMarkerViewAllValues(context, translation.common.forecast, markerList, unit)
        combinedChartManager.withMarkerView(customMarkerViewAllValues)

        return combinedChartManager
    }
}
