// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; what every data set offers to chart data, highlighters and renderers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    int getEntryIndex(Entry e);
    T getEntryForXValue(float xValue, float closestToY);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    boolean isHighlightEnabled();
    void setDrawValues(boolean enabled);
    int getColor();
}
