// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a bar data set as read by renderers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getBarBorderColor();
    float getBarBorderWidth();
}
