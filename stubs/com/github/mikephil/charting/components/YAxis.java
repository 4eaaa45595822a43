// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; a y axis (left or right); spaceTop is headroom in percent of the range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f;
    private int mZeroLineColor = 0xFF808080;

    public YAxis(AxisDependency axis) {
        mAxisDependency = axis;
    }

    public void setPosition(YAxisLabelPosition position) { mPosition = position; }
    public float getSpaceTop() { return mSpaceTop; }
    public void setSpaceTop(float percent) { mSpaceTop = percent; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public void setZeroLineColor(int color) { mZeroLineColor = color; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        if (!mCustomAxisMax) {
            mAxisMaximum += mAxisRange * mSpaceTop / 100f;
            mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        }
    }
}
