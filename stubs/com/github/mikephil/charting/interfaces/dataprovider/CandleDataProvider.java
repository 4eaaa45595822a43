// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a chart that has candle data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ChartData<?> getCandleData();
}
