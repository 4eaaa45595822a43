// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; highlighter over every part of combined data.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;

import java.util.ArrayList;
import java.util.List;

public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> {
    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart);
    }

    @Override
    protected List<Highlight> getHighlightsAtXValue(float xValue, float x, float y) {
        List<Highlight> result = new ArrayList<>();
        CombinedData data = mChart.getCombinedData();
        if (data == null) return result;
        List<ChartData<?>> parts = data.getAllData();
        for (int i = 0; i < parts.size(); i++) addHighlights(result, parts.get(i), i, xValue);
        return result;
    }
}
