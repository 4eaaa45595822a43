// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; what highlighters and renderers read from a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(AxisDependency axis);
    float getMaxHighlightDistance();
    ChartData<?> getData();
}
