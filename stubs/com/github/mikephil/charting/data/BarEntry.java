// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; one bar value.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
