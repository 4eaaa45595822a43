/*
 * Configures an MPAndroidChart line chart for consumption, production, forecast, price and
 * temperature series, on top of the ChartManager base. addEntries records marker metadata and
 * splits each series into subsets. It then sets the left axis from the energy series and the right
 * axis from prices and temperature, builds one LineData from all subsets and redraws. Each subset
 * becomes its own data set, and price and temperature sets are bound to the right axis, so two
 * scales share one chart. Both withMarkerView and addEntries return a manager, so calls can be
 * chained after construction.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class LineChartManager(
    private val lineChart: LineChart,
    primaryColor: Int,
    private val consumptionLineColor: Int,
    private val productionLineColor: Int,
    private val forecastCircleColor: Int?,
    private val pricesLineColor: Int,
    private val temperatureLineColor: Int,
    private val xyLabelColor: Int,
    private val highlightColor: Int? = null,
    private val consumptionColor: ChartFillColor,
    private val forecastColor: ChartFillColor,
    private val productionColor: ChartFillColor,
    val typeface: Typeface?,
    unit: ConsumptionUnit
) : ChartManager<LineChart>(
    lineChart,
    primaryColor,
    xyLabelColor,
    typeface,
    unit = unit
) {

    /**
     * Turns on marker drawing on the chart before handing the marker to the base class.
     */
    override fun withMarkerView(markerView: MarkerView): ChartManager<LineChart> {
        chart.setDrawMarkers(true)
        return super.withMarkerView(markerView)
    }

    /**
     * The x axis always starts at 0, and the first and last labels are kept inside the chart edges
     * rather than clipped.
     */
    init {
        chart.xAxis.apply {
            axisMinimum = 0f
            setAvoidFirstLastClipping(true)
        }
    }

    /**
     * Replaces the chart's data on every call, because lineChart.data is assigned a new LineData
     * rather than added to.
     */
    fun addEntries(
        consumption: List<Entry>? = null,
        production: List<Entry>? = null,
        forecast: List<Entry>? = null,
        prices: List<Entry>? = null,
        temperature: List<Entry>? = null,
        consumptionLineWidth: Float = 1f,
        productionLineWidth: Float = 1f,
        forecastLineWidth: Float = 1f,
        pricesLineWidth: Float = 2f,
        temperatureLineWidth: Float = 2f
    ): LineChartManager {
        // Marker metadata is recorded from the raw lists before they are split into subsets.
        setMarkerMetaData(consumption, production, forecast, prices, temperature, -1)

        // Each series becomes a list of entry lists, and createLineData adds every inner list as a
        // separate data set.
        val consumptionLineDataSubsets = lineDataSubsets(consumption)
        val productionLineDataSubsets = lineDataSubsets(production)
        val forecastLineDataSubsets = lineDataSubsets(forecast)
        val pricesLineDataSubsets = lineDataSubsets(prices)
        val temperatureLineDataSubsets = lineDataSubsets(temperature)

        // The left axis covers only consumption, production and forecast and always starts at 0.
        val axisMax = calculateAxisMax(consumption, production, forecast)
        enableLeftAxis(true, 0f, axisMax)

        // Prices and temperature share the right axis
        val rightAxisEntries = listOf(
            prices.orEmpty(),
            temperature.orEmpty()
        ).flatten()

        // The right axis is shown only if some price or temperature entry has a nonzero y. For
        // example, prices all 0 and temperature null leave it hidden, though its min and max are
        // still computed and passed.
        val rightAxisVisible = rightAxisEntries
            .find {
                it.y != 0f
            }.isNotNull()

        val rightAxisMin = calculateAxisMin(rightAxisEntries)
        val rightAxisMax = calculateAxisMax(rightAxisEntries)
        enableRightAxis(rightAxisVisible, rightAxisMin, rightAxisMax)

        lineChart.data = createLineData(
            consumptionLineDataSubsets,
            productionLineDataSubsets,
            forecastLineDataSubsets,
            pricesLineDataSubsets,
            temperatureLineDataSubsets,
            consumptionLineWidth,
            productionLineWidth,
            forecastLineWidth,
            pricesLineWidth,
            temperatureLineWidth
        )
        // Requests a redraw so the new data and axis settings take effect.
        lineChart.invalidate()
        return this
    }

    private fun createLineData(
        consumption: List<List<Entry>>,
        production: List<List<Entry>>,
        forecast: List<List<Entry>>,
        prices: List<List<Entry>>,
        temperature: List<List<Entry>>,
        consumptionLineWidth: Float,
        productionLineWidth: Float,
        forecastLineWidth: Float,
        pricesLineWidth: Float,
        temperatureLineWidth: Float
    ): LineData {
        // Data sets are added in a fixed order, consumption first and temperature last, and the
        // chart keeps them in that order.
        val lines = LineData(mutableListOf<ILineDataSet>())
        consumption.forEach { lineEntries ->
            lines.addDataSet(
                createLineDataSet(
                    lineEntries,
                    PathEffect.LINE,
                    consumptionLineColor,
                    null,
                    consumptionColor,
                    false,
                    false,
                    consumptionLineWidth,
                    highlightColor
                )
            )
        }
        production.forEach { lineEntries ->
            lines.addDataSet(
                createLineDataSet(
                    lineEntries,
                    PathEffect.LINE,
                    productionLineColor,
                    null,
                    productionColor,
                    false,
                    false,
                    productionLineWidth,
                    highlightColor
                )
            )
        }
        // Forecast lines reuse the consumption line color but take the forecast circle color and
        // the forecast fill.
        forecast.forEach { lineEntries ->
            lines.addDataSet(
                createLineDataSet(
                    lineEntries,
                    PathEffect.LINE,
                    consumptionLineColor,
                    forecastCircleColor,
                    forecastColor,
                    false,
                    false,
                    forecastLineWidth,
                    highlightColor
                )
            )
        }
        prices.forEach { lineEntries ->
            lines.addDataSet(
                createLineDataSet(
                    lineEntries,
                    PathEffect.LINE,
                    pricesLineColor,
                    null,
                    ChartFillColor.NoFill,
                    false,
                    false,
                    pricesLineWidth,
                    highlightColor
                ).apply {
                    // Prices and temperature have no fill and are plotted against the right axis,
                    // whose range addEntries set from their combined entries.
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
            )
        }
        temperature.forEach { lineEntries ->
            lines.addDataSet(
                createLineDataSet(
                    lineEntries,
                    PathEffect.LINE,
                    temperatureLineColor,
                    null,
                    ChartFillColor.NoFill,
                    false,
                    false,
                    temperatureLineWidth,
                    highlightColor
                ).apply {
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
            )
        }
        return lines
    }
}
