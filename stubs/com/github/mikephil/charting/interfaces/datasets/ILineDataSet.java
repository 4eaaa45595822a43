// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a line data set as read by renderers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
}
