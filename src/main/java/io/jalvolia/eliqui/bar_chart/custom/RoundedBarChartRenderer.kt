/*
 * Replaces the chart library's bar drawing with rounded rectangles. For each entry it converts the
 * bar's corners from chart values to pixels, scaling the height by the animation phase. It then
 * fills one rounded rectangle in the data set's colour with the radius from setRadius.
 */
package io.jalvolia.eliqui.bar_chart.custom

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws each bar as a rectangle with corners rounded by the set radius.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * The radius starts at 0, which gives square corners until setRadius is called.
     */
    private var radius = 0f

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val half = mChart.barData.barWidth / 2f
        mRenderPaint.color = dataSet.color
        for (i in 0 until dataSet.entryCount) {
            val e = dataSet.getEntryForIndex(i)
            // These are the corners in value units: x plus or minus half the bar width, a top of y
            // times phaseY, and a bottom of 0. For example, x=2, width 0.8, y=10 and phase 0.5
            // give (1.6, 5, 2.4, 0).
            val pts = floatArrayOf(e.x - half, e.y * mAnimator.phaseY, e.x + half, 0f)
            mChart.getTransformer(dataSet.axisDependency).pointValuesToPixel(pts)
            // minOf and maxOf order top and bottom, so a negative value, whose bar ends below the
            // baseline, still yields a valid rectangle.
            mBarRect.set(pts[0], minOf(pts[1], pts[3]), pts[2], maxOf(pts[1], pts[3]))
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint)
        }
    }
}
