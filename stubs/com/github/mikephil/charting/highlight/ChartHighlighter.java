// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; finds the value nearest to a touched pixel.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {
    protected T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        float xValue = mChart.getTransformer(AxisDependency.LEFT).pixelToValueX(x);
        return getHighlightForX(xValue, x, y);
    }

    protected Highlight getHighlightForX(float xValue, float x, float y) {
        List<Highlight> closest = getHighlightsAtXValue(xValue, x, y);
        // Passes no axis, so highlights on both axes compete by pixel distance. The library first
        // picks whichever of the left and right axes has the nearer highlight in y, and compares
        // only that axis's highlights.
        return closest.isEmpty() ? null
                : getClosestHighlightByPixel(closest, x, y, null, mChart.getMaxHighlightDistance());
    }

    /** One highlight per highlightable data set: its entry nearest to xValue. */
    protected List<Highlight> getHighlightsAtXValue(float xValue, float x, float y) {
        List<Highlight> result = new ArrayList<>();
        addHighlights(result, mChart.getData(), -1, xValue);
        return result;
    }

    protected void addHighlights(List<Highlight> result, ChartData<?> data, int dataIndex, float xValue) {
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            // Takes one entry per set. The library highlights every entry that shares the nearest
            // x.
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            float[] px = {e.getX(), e.getY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            result.add(new Highlight(e.getX(), e.getY(), px[0], px[1], i, dataIndex, set.getAxisDependency()));
        }
    }

    /** The highlight (on the given axis, or any if null) nearest to the pixel, within minSelectionDistance. */
    public Highlight getClosestHighlightByPixel(List<Highlight> highlights, float x, float y,
                                                AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;
        float distance = minSelectionDistance;
        for (Highlight h : highlights) {
            if (axis != null && h.getAxis() != axis) continue;
            float d = (float) Math.hypot(x - h.getXPx(), y - h.getYPx());
            if (d < distance) {
                distance = d;
                closest = h;
            }
        }
        return closest;
    }
}
