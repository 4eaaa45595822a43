// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a scatter data set (only its shape size is read).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {
    float getScatterShapeSize();
}
