// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a chart that has scatter data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ChartData<?> getScatterData();
}
