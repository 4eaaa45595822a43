/*
 * Configures an MPAndroidChart bar or line chart and gives subclasses helpers to fill it with
 * data. The init block styles the x axis, both y axes and the legend. Subclasses then build
 * `LineDataSet` or `BarDataSet` objects, compute rounded axis bounds, attach shared `MarkerData`
 * to entries, and split series at a "now" x value or into continuous runs. `withMarkerView` and
 * `withLabels` return the manager, so they can be chained. After changing the chart's data,
 * subclasses call `notifyDataChanged`.
 */
package io.jalvolia.core.manager

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import io.jalvolia.core.ui_components.MyValueFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Works with any `BarLineChartBase`. The init block reads `tf`, `xyAxisColor` and `unit`, which
 * are constructor properties and so are set before it runs. `primaryColor` is the fallback colour
 * for line highlights and unfilled bars.
 */
abstract class ChartManager<T : BarLineChartBase<*>> (
    protected val chart: T,
    private val primaryColor: Int,
    private val xyAxisColor: Int,
    private val tf: Typeface?,
    axisLeftEnabled: Boolean = true,
    axisRightEnabled: Boolean = false,
    private val unit: ConsumptionUnit
) {

    protected enum class PathEffect { LINE, DASHED, DOTTED }

    init {
        chart.highlightValue(null)
        chart.description.isEnabled = false
        // Zooming and scaling are all turned off, so the user cannot change the visible range with
        // gestures.
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)

        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            textColor = xyAxisColor
            axisLineColor = xyAxisColor
            gridColor = xyAxisColor
            if (tf != null) typeface = tf
            setAvoidFirstLastClipping(false)
        }

        // No bounds are passed here, so both y axes scale to the data until a subclass calls these
        // methods again with limits.
        enableLeftAxis(axisLeftEnabled)
        enableRightAxis(axisRightEnabled)

        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            form = Legend.LegendForm.NONE
            formSize = 9f
            textSize = 11f
            xEntrySpace = 1f
            if (tf != null) typeface = tf
        }
        chart.legend.form = Legend.LegendForm.NONE
    }

    /**
     * Forcing three labels places them at the minimum, the middle and the maximum. Setting
     * `spaceTop` to 0 makes the top of the axis the highest value, or `axisMax` if it is set. A
     * null bound leaves any earlier `axisMinimum` or `axisMaximum` as it was, so passing null does
     * not reset a bound.
     */
    private fun initYAxis(
        yAxis: YAxis,
        enable: Boolean,
        axisMin: Float? = null,
        axisMax: Float? = null
    ) = yAxis.apply {
        isEnabled = enable
        setLabelCount(3, true)
        valueFormatter = MyValueFormatter(unit = unit)
        setDrawAxisLine(true)
        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        spaceTop = 0f
        axisMin?.also { axisMinimum = it }
        axisMax?.also { axisMaximum = it }
        textColor = xyAxisColor
        axisLineColor = xyAxisColor
        zeroLineColor = xyAxisColor
        gridColor = xyAxisColor
        if (tf != null) typeface = tf
    }

    /**
     * Calling this again reapplies every y-axis setting, not only `enable` and the bounds.
     */
    fun enableLeftAxis(enable: Boolean, minVal: Float? = null, maxVal: Float? = null) {
        initYAxis(chart.axisLeft, enable, minVal, maxVal)
    }

    fun enableRightAxis(enable: Boolean, minVal: Float? = null, maxVal: Float? = null) {
        initYAxis(chart.axisRight, enable, minVal, maxVal)
    }

    /**
     * The marker gets `chartView` so it can place itself relative to the chart. The manager itself
     * is returned for chaining.
     */
    open fun withMarkerView(markerView: MarkerView): ChartManager<T> = markerView.apply {
        chartView = chart
        chart.marker = markerView
    }.run { return this@ChartManager }

    /**
     * `IndexAxisValueFormatter` shows `labels[x]` at each x value, so `labels` must be in x order.
     * With 24 labels, `axisMaximum` becomes 23. An empty list gives -1.
     */
    open fun withLabels(labels: List<String>, labelVisibleCount: Int): ChartManager<T> = chart.xAxis.apply {
        valueFormatter = IndexAxisValueFormatter(labels)
        setLabelCount(labelVisibleCount)
        axisMaximum = labels.size.dec().toFloat()
    }.run { return this@ChartManager }

    /**
     * Expects `chart.data` to be set already. The data first recalculates its own min and max, and
     * then the chart recalculates its axes from them.
     */
    protected fun notifyDataChanged() {
        chart.data.notifyDataChanged()
        chart.notifyDataSetChanged()
    }

    /**
     * Builds an unlabelled line smoothed with horizontal bezier curves. A null `highlightColor`
     * falls back to `primaryColor`.
     */
    protected fun createLineDataSet(
        dataSet: List<Entry>,
        pathEffect: PathEffect,
        lineColor: Int,
        circleColor: Int?,
        chartFillColor: ChartFillColor,
        drawIcons: Boolean,
        drawValues: Boolean,
        lineW: Float = 1f,
        highlightColor: Int?
    ): LineDataSet = LineDataSet(dataSet, null).apply {
        // settings
        this.setDrawIcons(drawIcons)
        this.setDrawValues(drawValues)
        this.setDrawHorizontalHighlightIndicator(false)
        // line settings
        this.color = lineColor
        this.highLightColor = highlightColor ?: primaryColor
        this.lineWidth = lineW
        this.formLineWidth = 1f
        this.formSize = 15f
        this.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        this.cubicIntensity = 0.2f

        // path
        when (pathEffect) {
            // A dashed line draws 21 px on and 7 px off. A dotted line draws 7 px on and 7 px off.
            // `LINE` keeps a solid line.
            PathEffect.DASHED -> enableDashedLine(21f, 7f, 0f)
            PathEffect.DOTTED -> enableDashedLine(7f, 7f, 0f)
            else -> {}
        }
        // circle
        if (circleColor != null) {
            // A non-null `circleColor` draws solid dots in that colour with no hole. Null hides
            // the dots.
            this.setDrawCircles(true)
            this.setDrawCircleHole(false)
            this.circleColors = listOf(circleColor)
            this.circleHoleColor = this.color
        } else this.setDrawCircles(false)
        // chart fill color
        when (chartFillColor) {
            is ChartFillColor.Solid -> {
                this.setDrawFilled(true)
                this.fillDrawable = ColorDrawable(chartFillColor.color)
            }
            is ChartFillColor.Gradient -> {
                this.setDrawFilled(true)
                // With `BOTTOM_TOP`, `startColor` sits at the bottom of the fill and `endColor` at
                // the top. Any `ChartFillColor` that is not `Solid` or `Gradient` turns the fill
                // off.
                this.fillDrawable = GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    intArrayOf(chartFillColor.startColor, chartFillColor.endColor)
                )
            }
            else -> this.setDrawFilled(false)
        }
    }

    /**
     * A border is drawn only when `outLine` is `Solid`. `highlightCol` must be `Solid`; otherwise
     * the method throws before any fill colour is applied. A `Solid` fill is passed as a gradient
     * with the same colour at both ends. Any other fill falls back to a plain `primaryColor`.
     */
    protected fun createBarDataSet(
        dataSet: List<BarEntry>, outLine: ChartFillColor, chartFillColor: ChartFillColor,
        highlightCol: ChartFillColor
    ): BarDataSet = BarDataSet(dataSet, null).apply {
        this.setDrawIcons(false)
        this.setDrawValues(false)

        // bar border
        if (outLine is ChartFillColor.Solid) {
            this.barBorderColor = outLine.color
            this.barBorderWidth = 1f
        }

        if (highlightCol is ChartFillColor.Solid) {
            this.highLightColor = highlightCol.color
            this.highLightAlpha = highlightCol.alpha
            this.isHighlightEnabled = true
        } else throw IllegalArgumentException("Only solid color supported for highlight")

        // fill color
        when (chartFillColor) {
            is ChartFillColor.Solid -> this.setGradientColor(chartFillColor.color, chartFillColor.color)
            is ChartFillColor.Gradient -> this.setGradientColor(chartFillColor.startColor, chartFillColor.endColor)
            else -> this.color = primaryColor
        }

        this.stackLabels = arrayOf("first", "second")
    }

    /**
     * Null lists are skipped. The result is null when there are no entries at all. For example, a
     * highest value of 23.4 gives 24, and 0.34 gives 0.4.
     */
    protected fun calculateAxisMax(
        vararg lists: List<Entry>?
    ): Float? = lists.asSequence()
        .filterNotNull().flatten()
        .map { it.y }
        .maxOrNull()?.run { customRound(this, RoundingMode.UP) }

    /**
     * Mirrors `calculateAxisMax`, rounding downward. For example, -3.2 gives -4, and 0.034 gives
     * 0.03.
     */
    protected fun calculateAxisMin(
        vararg lists: List<Entry>?
    ): Float? = lists.asSequence()
        .filterNotNull().flatten()
        .map { it.y }
        .minOrNull()?.run { customRound(this, RoundingMode.DOWN) }


    /**
     * Set the data meta to entries in provided lists, this is for markerView
     * By having this, all datasets will have same meta for markerView
     */
    protected fun setMarkerMetaData(
        consumption: List<Entry>?, production: List<Entry>?,
        forecast: List<Entry>?, price: List<Entry>?, temperature: List<Entry>?,
        nowIndex: Int
    ) {
        // construct map
        val meta = (consumption.orEmpty() + production.orEmpty() + forecast.orEmpty()
                + price.orEmpty() + temperature.orEmpty())
            .map { it.x }
            .distinct()
            .associateBy({ it }) { x ->
                val valConsumption = consumption?.firstOrNull { it.x == x }?.y
                // For each list, only the first entry at this x is used. Entries at the same x in
                // different lists share one `MarkerData` instance. With `nowIndex` 12, x = 12 and
                // every later x count as forecast. A negative `nowIndex` marks nothing as
                // forecast.
                val valProduction = production?.firstOrNull { it.x == x }?.y
                val valForecast = forecast?.firstOrNull { it.x == x }?.y
                val valPrice = price?.firstOrNull { it.x == x }?.y
                val valTemp = temperature?.firstOrNull { it.x == x }?.y
                val isForecast = nowIndex >= 0 && x >= nowIndex
                MarkerData(
                    valConsumption, valProduction, valForecast,
                    valPrice, valTemp, isForecast
                )
            }
        // apply to entries
        consumption?.forEach { it.data = meta[it.x] }
        // The marker data is attached to the entries passed in, so these lists must be the same
        // ones handed to the data sets.
        production?.forEach { it.data = meta[it.x] }
        forecast?.forEach { it.data = meta[it.x] }
        price?.forEach { it.data = meta[it.x] }
        temperature?.forEach { it.data = meta[it.x] }
    }

    /**
     * Values from -1 to 1 are rounded to one significant digit. For 0.034, the scale is 3, the
     * precision is 2, and the new scale is 3 + 1 - 2 = 2, so UP gives 0.04. For -0.034 with UP,
     * the magnitude is rounded DOWN to 0.03, which gives -0.03. Zero has a sign of 0, so it stays
     * 0.
     */
    private fun customRound(value: Float, roundingMode: RoundingMode): Float =
        if (value in -1f..1f) {
            val bigDecimal = BigDecimal(value.toString()).abs()
            val sign = Math.signum(value)
            // keep only the first significant digit
            val scale = bigDecimal.scale() + 1 - bigDecimal.precision()
            // For negatives the magnitude is rounded the opposite way, so UP still rises and DOWN
            // still falls.
            val mode = if (sign < 0f) (if (roundingMode == RoundingMode.UP) RoundingMode.DOWN else RoundingMode.UP) else roundingMode
            bigDecimal.setScale(scale, mode).toFloat() * sign
        } else {
            // Outside -1 to 1, the value is rounded to a whole number. With UP, 2.3 becomes 3 and
            // -2.3 becomes -2. Any other mode floors, so 2.3 becomes 2.
            val noScaleBigDecimal: Double = value.toDouble()
            when (roundingMode) {
                RoundingMode.UP -> Math.ceil(noScaleBigDecimal).toFloat()
                else -> Math.floor(noScaleBigDecimal).toFloat()
            }
        }

    /**
     * Split the data at index into two lists,
     * since the index point is at left boundary, it will be included
     * to both lists, which will make connection between 2 lists
     */
    protected fun splitDataAt(data: List<Entry>?, index: Int): Pair<List<Entry>, List<Entry>> {
        if (index < 0 || data.isNullOrEmpty()) {
            return data.orEmpty() to emptyList()
        }
        // This is the first entry past index. If there is none, splitAt is the size, so before
        // holds all the data and after holds only the last entry.
        val splitAt = data.indexOfFirst { it.x > index }.let { if (it < 0) data.size else it }
        val before = data.take(splitAt) // [0, splitAt)
        val after = data.drop((splitAt - 1).coerceAtLeast(0)) // [(splitAt - 1), end]

        return before to after
    }

    /**
     * split data into sub lists of continuous data
     */
    protected fun lineDataSubsets(data: List<Entry>?, stepSize: Float = 1.1f): List<List<Entry>> {
        // With the default `stepSize` of 1.1, any gap in x larger than 1.1 starts a new subset.
        // For example, x values 0, 1, 2, 5, 6 give [0, 1, 2] and [5, 6]. Null or empty data gives
        // an empty list.
        return (data ?: return emptyList())
            .let {
                calculateSubsetStartEndIndexes(it, stepSize)
                    .map { range -> it.subList(range[0], range[1]) }
            }
    }

    private fun calculateSubsetStartEndIndexes(
        data: List<Entry>,
        stepSize: Float
    ): List<List<Int>> {

        // Collects the position where each run starts, then adds `data.size` at the end. Taking
        // consecutive pairs of these gives half-open [start, end) ranges for `subList`. In the
        // example, the starts 0 and 3 plus the size 5 give [0, 3] and [3, 5]. For empty data the
        // list holds only 0, so there are no pairs.
        return buildList {
            data.forEachIndexed { i, entry ->
                if (i == 0 || (entry.x - stepSize) - data[i - 1].x > 0f) {
                    add(i)
                }
            }
            add(data.size)
        }.windowed(
            size = 2,
            step = 1,
            partialWindows = false
        )
    }
}
