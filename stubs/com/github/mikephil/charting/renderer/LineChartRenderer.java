// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; draws each line data set as a plain polyline.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : data.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (count < 2) continue;
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                pts[2 * i] = set.getEntryForIndex(i).getX();
                pts[2 * i + 1] = set.getEntryForIndex(i).getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            // Joins points with straight segments whatever the set's mode, and draws no circles,
            // fill or dashes. The library draws each of these.
            for (int i = 2; i < pts.length; i += 2) c.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], mRenderPaint);
        }
    }
}
