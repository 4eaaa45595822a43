// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a bar series and its border, gradient, highlight and stack-label settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarBorderColor = 0xFF000000;
    private float mBarBorderWidth;
    private int mHighLightAlpha = 120;
    private int[] mGradient;
    private String[] mStackLabels = new String[]{"Stack"};

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override public int getBarBorderColor() { return mBarBorderColor; }
    public void setBarBorderColor(int color) { mBarBorderColor = color; }
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }
    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    /**
     * The colours are kept in a private field with no getter, so no renderer can draw this
     * gradient, unlike the library, which hands the gradient to its bar renderer.
     */
    public void setGradientColor(int startColor, int endColor) { mGradient = new int[]{startColor, endColor}; }
    public String[] getStackLabels() { return mStackLabels; }
    public void setStackLabels(String[] labels) { mStackLabels = labels; }
}
