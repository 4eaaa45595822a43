package io.jalvolia.core.manager

import android.graphics.Typeface

import androidx.annotation.ColorInt

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Manager for [LineChart] that manages the following data sets:
 * - Actual consumption data
 * - Forecast data
 * - Budget target data
 *
 * For defining the data sets and the tools (touch interactions, data value
 * labelling etc.) the following need to take place:
 * 1. The chart is initialized
 * 2. [addEntries] is used to construct the actual consumption set
 * 3. [addForecast] is used to construct the forecast set
 * 4. [addTarget] is used to construct the target set
 */
class BudgetLineChartManager(
    lineChart: LineChart,
    @ColorInt primaryColor: Int,
    @ColorInt xyLabelColor: Int,
    @ColorInt private val lineColor: Int,
    @ColorInt private val entriesStartColor: Int,
    @ColorInt private val entriesEndColor: Int,
    @ColorInt private val forecastFillColor: Int,
    @ColorInt private val forecastCircleColor: Int?,
    @ColorInt private val highlightColor: Int,
    typeface: Typeface?,
    unit: ConsumptionUnit,
) : ChartManager<LineChart>(
    chart = lineChart,
    primaryColor = primaryColor,
    xyAxisColor = xyLabelColor,
    tf = typeface,
    unit = unit
) {

    /**
     * Keeps the constructor typeface readable from outside. Otherwise it would only be handed to
     * the base class.
     */
    val typeface: Typeface? = typeface

    init {
        // The x axis starts at 0, and clipping avoidance keeps the first and last labels inside
        // the chart.
        with(chart.xAxis) {
            axisMinimum = 0F
            setAvoidFirstLastClipping(true)
        }

        // The chart begins with an empty LineData. addData appends to chart.lineData, so it relies
        // on this container being present before any set is added.
        lineChart.data = LineData(arrayListOf()).apply {
            setDrawValues(true)
        }
    }

    /**
     * Add the entries of real consumption to the line chart.
     */
    fun addEntries(dataSet: List<Entry>): BudgetLineChartManager {
        // The value-label limit is kept above the total entry count in addData, so every set
        // added later is covered as well.
        return this.addData(
            this.createLineData(
                dataSet = dataSet,
                dotted = false,
                circleColor = null,
                chartFillColor = ChartFillColor.Gradient(
                    entriesStartColor,
                    entriesEndColor
                )
            )
        )
    }

    /**
     * Add a set of forecast entries to the chart if available. This line chart
     * is of a dotted nature in order to be easily distinguishable from the
     * line chart that contains the actual measured consumption data.
     */
    fun addForecast(dataSet: List<Entry>): BudgetLineChartManager {
        // The forecast is dotted like the target. It is told apart by its solid fill and optional
        // circle colour.
        return this.addData(
            this.createLineData(
                dataSet = dataSet,
                dotted = true,
                circleColor = forecastCircleColor,
                chartFillColor = ChartFillColor.Solid(forecastFillColor)
            )
        )
    }

    /**
     * Add a set of budget target values (target consumption goal) to the chart
     * if available.
     */
    fun addTarget(dataSet: List<Entry>): BudgetLineChartManager {
        // The target is dotted with no fill, so it draws as a bare line over the other sets.
        return this.addData(
            this.createLineData(
                dataSet = dataSet,
                dotted = true,
                circleColor = null,
                chartFillColor = ChartFillColor.NoFill
            )
        )
    }

    /**
     * Add a line data set to the chart.
     */
    private fun addData(lineData: LineDataSet): BudgetLineChartManager {
        // Sets are appended in call order, so the documented sequence gives actual at index 0,
        // forecast at 1 and target at 2. The chart is notified after every addition.
        chart.lineData.dataSets.add(lineData)
        chart.setMaxVisibleValueCount(chart.lineData.entryCount + 1)
        this.notifyDataChanged()
        return this
    }

    /**
     * Create the [LineDataSet] for the targeted `entries` and
     * customizes the styling of the line chart.
     *
     * @param dataSet A list of entries
     * @param dotted The flag indicating if the line chart should consist of a
     * (smooth) line or of dots
     * @param circleColor The [Int] representing the [ColorInt] value for the
     * coloring of the circle around a targeted value. Leave `null` if no circle
     * colors are needed for certain supports.
     * @param chartFillColor The instance of [ChartFillColor] that defines how
     * the space under the line should be filled.
     * @param drawIcons The flag indicating whether icons should be drawn in the
     * line chart.
     * @param drawValues The flag indicating whether target values should be
     * drawn in the line chart.
     */
    private fun createLineData(
        dataSet: List<Entry>,
        dotted: Boolean,
        @ColorInt circleColor: Int?,
        chartFillColor: ChartFillColor,
        drawIcons: Boolean = true,
        drawValues: Boolean = true,
    ): LineDataSet = this
        .createLineDataSet(
            dataSet = dataSet,
            pathEffect = when (dotted) {
                // Both forecast and target take the dotted path. Only the actual entries draw a
                // solid line.
                true -> PathEffect.DOTTED
                false -> PathEffect.LINE
            },
            lineColor = lineColor,
            circleColor = circleColor,
            chartFillColor = chartFillColor,
            drawIcons = drawIcons,
            drawValues = drawValues,
            highlightColor = highlightColor,
        )
        .apply {
            setDrawHighlightIndicators(false) // prevent the indication of the lines in the chart
            mode = LineDataSet.Mode.LINEAR    // prevent any smoothing at the edges (improves visualisation)
        }

}
