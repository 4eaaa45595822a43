/*
 * Draws prices as a line chart with one highlighted current point. The constructor fixes x-axis
 * and left-axis settings once. Each addEntries call then replaces the chart data with the datasets
 * built in createLineData, sets the left-axis ceiling from the highest price and redraws. It
 * returns the manager so calls can be chained.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class PriceLineChartManager(
        lineChart: LineChart,
        primaryColor: Int,
        private val pricesLineColor: Int,
        private val pricesCircleColor: Int,
        private val xyLabelColor: Int,
        val typeface: Typeface?,
        unit: ConsumptionUnit
): ChartManager<LineChart>(
        chart = lineChart,
        primaryColor = primaryColor,
        xyAxisColor = xyLabelColor,
        unit = unit,
        tf = typeface
) {

    init {
        super.chart.xAxis.apply {
            setAvoidFirstLastClipping(true)
            setDrawAxisLine(false)
        }
        // Lets the library pick the left axis minimum from the data.
        super.chart.axisLeft.resetAxisMinimum()
    }

    fun addEntries(
            prices : List<Entry>? = null,
            current : Entry? = null,
            pricesLineWidth: Float = 2.5F
    ) : PriceLineChartManager {

        // Each call swaps in a fresh LineData, so datasets from earlier calls are dropped rather
        // than merged.
        super.chart.data = createLineData(
                prices = prices,
                current = current,
                pricesLineWidth = pricesLineWidth
        )

        // Leave 10% headroom above the highest price
        prices?.maxOfOrNull { it.y }?.let {
            // For example, a top price of 2.0 gives an axis maximum of 2.2; with null or empty
            // prices the previous maximum stays in place.
            super.chart.axisLeft.axisMaximum = it * 1.1f
        }

        super.chart.invalidate()

        return this
    }

    private fun createLineData(prices: List<Entry>?,
                               current: Entry?,
                               pricesLineWidth: Float) = LineData().apply {
        prices?.run {
            addDataSet(
                    createLineDataSet(
                            dataSet = this,
                            pathEffect = PathEffect.LINE,
                            lineColor = pricesLineColor,
                            circleColor = null,
                            chartFillColor = ChartFillColor.NoFill,
                            drawIcons = false,
                            drawValues = false,
                            lineW = pricesLineWidth,
                            highlightColor = pricesLineColor
                    )
            )
        }

        // The current entry becomes its own one-element dataset, added after the price line so it
        // is the last dataset.
        current?.run {
            val currentDataSet = createLineDataSet(
                    dataSet = listOf(this),
                    pathEffect = PathEffect.LINE,
                    lineColor = pricesLineColor,
                    circleColor = pricesCircleColor,
                    chartFillColor = ChartFillColor.NoFill,
                    drawIcons = false,
                    drawValues = false,
                    lineW = pricesLineWidth,
                    highlightColor = pricesLineColor
            )
            // Turns the lone point into a ring: a 7-radius circle in pricesCircleColor around a
            // 4-radius hole in pricesLineColor.
            currentDataSet.apply {
                setDrawCircleHole(true)
                setDrawCircles(true)
                circleRadius = 7f
                circleHoleRadius = 4f
                circleColors = listOf(pricesCircleColor)
                circleHoleColor = pricesLineColor
            }
            addDataSet(currentDataSet)
        }
    }

}
