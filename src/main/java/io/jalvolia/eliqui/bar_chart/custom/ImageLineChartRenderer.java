/*
 * After the base extras, draws a bitmap at the top of the chart above each highlighted entry. On
 * each pass it builds one square scaled copy of the image per data set. For each highlight, it
 * looks up the data set by index and finds the entry matching the highlight's x and y. It then
 * converts the entry to pixels with that set's axis transformer and draws the copy centred on the
 * entry's x at y 0.
 */
package io.jalvolia.eliqui.bar_chart.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class ImageLineChartRenderer extends LineChartRenderer {

    private final LineChart lineChart;
    private final Bitmap image;

    public ImageLineChartRenderer(LineChart chart, ChartAnimator animator,
                                  ViewPortHandler viewPortHandler, Bitmap image) {
        super(chart, animator, viewPortHandler);
        lineChart = chart;
        this.image = image;
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);

        Highlight[] highlighted = lineChart.getHighlighted();

        // Without highlights, only the base extras are drawn.
        if (highlighted == null)
            return;

        float phaseY = mAnimator.getPhaseY();

        float[] pts = new float[]{0, 0};

        LineData lineData = mChart.getLineData();


        List<ILineDataSet> lineDataSets = mChart.getLineData().getDataSets();

        Bitmap[] bitmaps = new Bitmap[lineDataSets.size()];
        float[] xOffset = new float[lineDataSets.size()];

        // Makes one square copy per data set, sized to the image height. Half of that size is
        // subtracted from x to center it; a 40px image is drawn from x-20.
        for (int i = 0; i < bitmaps.length; i++) {
            float size = image.getHeight();
            xOffset[i] = size / 2;
            bitmaps[i] = scaleImage((int) size);
        }

        for (Highlight highlight : highlighted) {
            int i = highlight.getDataSetIndex();
            ILineDataSet set = lineData.getDataSetByIndex(i);
            Transformer trans = lineChart.getTransformer(set.getAxisDependency());

            if (set.isHighlightEnabled()) {
                Entry e = set.getEntryForXValue(highlight.getX(), highlight.getY());

                // Entries that isInBoundsX rejects for the current bounds and animation phase are
                // skipped.
                if (!isInBoundsX(e, set))
                    continue;

                pts[0] = e.getX();
                // The y value is scaled by the animator's phase, as the line itself is. Only the
                // converted x is used to place the bitmap, whose top is fixed at 0.
                pts[1] = e.getY() * phaseY;

                trans.pointValuesToPixel(pts);

                // The bitmap index comes from the highlight's data set index, so it must match the
                // position in lineDataSets.
                c.drawBitmap(bitmaps[i], pts[0] - xOffset[i], 0f, mRenderPaint);
            }
        }
    }

    /**
     * Scaling uses no filtering, and the image is forced into a square whatever its aspect ratio.
     */
    private Bitmap scaleImage(int size) {
        return Bitmap.createScaledBitmap(image, size, size, false);
    }

}
