/*
 * Builds a combined bar-and-line chart, with consumption, forecast and production bars on a left
 * axis that starts at zero and price and temperature lines sharing a right axis. The constructor
 * fixes the colors and today's index, and sets up bar and x-axis styling. withCustomChartRenderer
 * can swap in a renderer built with a bar radius before data arrives. addEntries does all the data
 * work in one pass: it picks a bar width based on whether production is present, shifts every
 * entry's x in place to match, and splits temperature at todayIndex into measured and forecast
 * lines. It then builds both data sets, scales both axes and redraws.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqui.bar_chart.custom.CustomCombinedChartRenderer
import io.jalvolia.eliqui.bar_chart.custom.CustomCombinedHighlighter

/**
 * Bar colors arrive as ChartFillColor and line colors as plain Int, while highlightAlpha defaults
 * to fully opaque and is used only for the bar highlight color.
 */
@Suppress("unused")
class CombinedChartManager(
    private val combinedChart: CombinedChart,
    private val consumptionColor: ChartFillColor,
    private val forecastColor: ChartFillColor,
    private val productionColor: ChartFillColor,
    private val priceLineColor: Int,
    private val temperatureLineColor: Int,
    primaryColor: Int,
    private val highLightColor: Int,
    private val xyLabelColor: Int,
    private val highlightAlpha: Int = 255,
    typeface: Typeface?,
    private val todayIndex: Int,
    unit: ConsumptionUnit
) : ChartManager<CombinedChart>(
    combinedChart,
    primaryColor,
    xyLabelColor,
    typeface,
    unit = unit
) {

    /**
     * Widths are in x-axis units, where one label is one unit: 0.4 when production bars stand
     * beside consumption bars, 0.7 otherwise, with barWidthOffset as the extra shift of production
     * bars.
     */
    private val groupedBarsWidth = 0.4f
    private val singleBarWidth = 0.7f
    /**
     * Rewritten by each addEntries call before both the x shift and the final barData width read
     * it.
     */
    private var barWidth = 0.7f
    private val barWidthOffset = 0.3f

    /**
     * Public so callers can read the same typeface that is also handed to the base class.
     */
    val typeface: Typeface? = typeface

    init {
        combinedChart.setDrawBarShadow(false)
        combinedChart.setDrawValueAboveBar(false)
        chart.xAxis.run {
            setAvoidFirstLastClipping(false)
            // With the axis starting at 0 and labels centred between positions, each label lines
            // up with bars shifted right of their index.
            axisMinimum = 0F
            setCenterAxisLabels(true)
        }
    }

    // The bars sit right of their index (see adjustBarXValues), so the axis runs one past the last
    // label, as in ChartFactory's bar charts.
    override fun withLabels(labels: List<String>, labelVisibleCount: Int): ChartManager<CombinedChart> =
        super.withLabels(labels, labelVisibleCount).also { chart.xAxis.axisMaximum = labels.size.toFloat() }

    /**
     * Passes barRadius to the custom renderer and returns this so the call can be chained before
     * addEntries.
     */
    fun withCustomChartRenderer(barRadius: Float): CombinedChartManager {
        chart.renderer = CustomCombinedChartRenderer(
            combinedChart,
            combinedChart.animator,
            combinedChart.viewPortHandler,
            barRadius
        )
        return this
    }

    fun addEntries(
        consumption: List<BarEntry>? = null,
        production: List<BarEntry>? = null,
        forecast: List<BarEntry>? = null,
        price: List<Entry>? = null,
        temperature: List<Entry>? = null
    ): CombinedChartManager = apply {
        // Only a non-empty production list switches to the grouped layout; null and empty both
        // give single 0.7-wide bars.
        val hasProductionValues = !production.isNullOrEmpty()
        barWidth = if (hasProductionValues) groupedBarsWidth else singleBarWidth

        setMarkerMetaData(
            consumption = consumption,
            production = production,
            forecast = forecast,
            price = price,
            temperature = temperature,
            nowIndex = todayIndex
        )

        // Must run after barWidth is set, since the shift is half of it; it changes x on the
        // caller's own entry objects, so passing the same lists in a later call shifts them again.
        adjustBarXValues(
            groupBars = hasProductionValues,
            consumption = consumption,
            production = production,
            forecast = forecast,
            price = price,
            temperature = temperature
        )

        // Measured and forecast temperatures become separate line sets, and createLineData draws
        // the forecast part dashed.
        val (temperatureValues, temperatureForecast) = splitDataAt(temperature, todayIndex)

        val measurementEntries = lineDataSubsets(temperatureValues)
        val forecastEntries = lineDataSubsets(temperatureForecast)
        val priceEntries = lineDataSubsets(price)

        val data = CombinedData().apply {
            setData(
                createBarData(
                    consumption = consumption,
                    production = production,
                    forecast = forecast
                )
            )
            setData(
                createLineData(
                    price = priceEntries,
                    temperature = measurementEntries,
                    temperatureFuture = forecastEntries
                )
            )
        }

        // Left axis for the bars; when calculateAxisMax gives null it falls back to 1 so the axis
        // still has a range.
        calculateAxisMax(consumption, production, forecast).also {
            enableLeftAxis(
                enable = true,
                minVal = 0f,
                maxVal = it ?: 1f
            )
        }

        // Price and temperature are merged so both lines share one right-axis range, and that axis
        // is shown only when either list has points.
        listOf(price ?: emptyList(), temperature ?: emptyList()).flatten().run {
            enableRightAxis(
                enable = isNotEmpty(),
                minVal = calculateAxisMin(this),
                maxVal = calculateAxisMax(this)
            )
        }

        combinedChart.data = data
        // Set after data is assigned because barData is read from the chart's current data.
        combinedChart.barData.barWidth = barWidth
        combinedChart.setHighlighter(CustomCombinedHighlighter(combinedChart, combinedChart))
        combinedChart.invalidate()
    }

    private fun createBarData(
        consumption: List<BarEntry>?,
        production: List<BarEntry>?,
        forecast: List<BarEntry>?
    ) = BarData().apply {
        // Bar sets are drawn in the order added, so where consumption and forecast share an x,
        // consumption is painted over forecast.
        forecast?.let { addDataSet(createBar(it, forecastColor)) }
        consumption?.let { addDataSet(createBar(it, consumptionColor)) }
        production?.let { addDataSet(createBar(it, productionColor)) }
    }

    private fun createLineData(
        price: List<List<Entry>>,
        temperature: List<List<Entry>>,
        temperatureFuture: List<List<Entry>>
    ) = LineData().apply {
        price
            .forEach { addDataSet(createLine(it, false, priceLineColor)) }
        temperature
            .forEach { addDataSet(createLine(it, false, temperatureLineColor)) }
        temperatureFuture
            .forEach { addDataSet(createLine(it, true, temperatureLineColor)) }
        // Every line set, price included, follows the right axis scaled in addEntries.
        dataSets.forEach {
            it.axisDependency = YAxis.AxisDependency.RIGHT
        }
    }

    /**
     * Dotted lines get the dashed path effect, and no line is filled.
     */
    private fun createLine(
        data: List<Entry>,
        dotted: Boolean,
        color: Int,
        width: Float = 2f
    ) = createLineDataSet(
        data,
        if (dotted) PathEffect.DASHED else PathEffect.LINE,
        color,
        null,
        ChartFillColor.NoFill,
        false,
        false,
        width,
        null
    )

    private fun createBar(
        data: List<BarEntry>,
        color: ChartFillColor
    ) = createBarDataSet(
        dataSet = data,
        outLine = ChartFillColor.NoFill,
        chartFillColor = color,
        highlightCol = ChartFillColor.Solid(color = highLightColor, alpha = highlightAlpha)
    )

    private fun adjustBarXValues(
        groupBars: Boolean,
        consumption: List<BarEntry>?,
        production: List<BarEntry>?,
        forecast: List<BarEntry>?,
        price: List<Entry>?,
        temperature: List<Entry>?
    ) {
        // Grouped example: barWidth 0.4 gives a shift of 0.2, so entries at index 3 move to 3.2
        // and production moves to 3.5. Single example: a shift of 0.35 moves index 3 to 3.35.
        // Production is not touched here because it is null or empty whenever groupBars is false.
        val xValueAdjust = barWidth / 2
        if (groupBars) {
            consumption?.forEach { it.x += xValueAdjust }
            production?.forEach { it.x += xValueAdjust + barWidthOffset }
            forecast?.forEach { it.x += xValueAdjust }
            price?.forEach { it.x += xValueAdjust }
            temperature?.forEach { it.x += xValueAdjust }
        } else {
            consumption?.forEach { it.x += xValueAdjust }
            forecast?.forEach { it.x += xValueAdjust }
            price?.forEach { it.x += xValueAdjust }
            temperature?.forEach { it.x += xValueAdjust }
        }
    }
}
