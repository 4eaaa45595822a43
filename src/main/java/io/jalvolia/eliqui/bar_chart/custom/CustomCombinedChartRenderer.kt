/*
 * Supplies a CombinedChart with the same per-type renderers the library would create, except that
 * bar data is drawn by RoundedBarChartRenderer set to barRadius. createRenderers rebuilds
 * mRenderers from the chart's drawOrder, adding one renderer for each listed kind whose data is
 * present, so the list follows drawOrder and skips kinds with no data.
 */
package io.jalvolia.eliqui.bar_chart.custom

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * barRadius is fixed at construction and handed to every RoundedBarChartRenderer this class
 * creates.
 */
class CustomCombinedChartRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val barRadius: Float
) : CombinedChartRenderer(chart, animator, viewPortHandler) {

    override fun createRenderers() {
        // Clearing first keeps a repeated call from leaving stale or doubled renderers in the
        // list.
        mRenderers.clear()
        // mChart is a weak reference; if the chart is gone or null the method returns with the
        // list left empty.
        val chart = mChart.get() as CombinedChart? ?: return

        // Null entries in drawOrder are dropped; e.g. drawOrder [LINE, BAR] with only bar data set
        // yields a list holding just the rounded bar renderer.
        for (order in chart.drawOrder.filterNotNull()) {
            when (order) {
                // setRadius is applied right after construction so the bar renderer carries its
                // radius before it draws anything.
                CombinedChart.DrawOrder.BAR -> if (chart.barData != null) mRenderers.add(
                    RoundedBarChartRenderer(
                        chart as BarDataProvider,
                        mAnimator,
                        mViewPortHandler,
                    ).apply { setRadius(barRadius) }
                )

                CombinedChart.DrawOrder.BUBBLE -> if (chart.bubbleData != null) mRenderers.add(
                    BubbleChartRenderer(
                        chart as BubbleDataProvider,
                        mAnimator,
                        mViewPortHandler
                    )
                )

                CombinedChart.DrawOrder.LINE -> if (chart.lineData != null) mRenderers.add(
                    LineChartRenderer(
                        chart as LineDataProvider,
                        mAnimator,
                        mViewPortHandler
                    )
                )

                CombinedChart.DrawOrder.CANDLE -> if (chart.candleData != null) mRenderers.add(
                    CandleStickChartRenderer(
                        chart as CandleDataProvider,
                        mAnimator,
                        mViewPortHandler
                    )
                )

                CombinedChart.DrawOrder.SCATTER -> if (chart.scatterData != null) mRenderers.add(
                    ScatterChartRenderer(
                        chart as ScatterDataProvider,
                        mAnimator,
                        mViewPortHandler
                    )
                )
                else -> {}
            }
        }
    }

}
