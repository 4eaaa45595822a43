// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; the data sets of one chart and their bounds per y axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mXMin, mXMax;
    protected float mLeftMin, mLeftMax, mRightMin, mRightMax;

    public ChartData() {
        this(new ArrayList<>());
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        float[] x = span(), left = span(), right = span();
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            grow(x, set.getXMin(), set.getXMax());
            grow(set.getAxisDependency() == AxisDependency.RIGHT ? right : left, set.getYMin(), set.getYMax());
        }
        // A side without data sets takes the bounds of the other side; no data at all gives 0.
        if (left[0] > left[1]) System.arraycopy(right, 0, left, 0, 2);
        if (right[0] > right[1]) System.arraycopy(left, 0, right, 0, 2);
        // With no entries the library leaves these bounds at Float.MAX_VALUE and -Float.MAX_VALUE,
        // so code that reads them sees 0 here where the library would give those extremes.
        mXMin = x[0] > x[1] ? 0f : x[0];
        mXMax = x[0] > x[1] ? 0f : x[1];
        mLeftMin = left[0] > left[1] ? 0f : left[0];
        mLeftMax = left[0] > left[1] ? 0f : left[1];
        mRightMin = right[0] > right[1] ? 0f : right[0];
        mRightMax = right[0] > right[1] ? 0f : right[1];
    }

    private static float[] span() { return new float[]{Float.MAX_VALUE, -Float.MAX_VALUE}; }

    private static void grow(float[] span, float min, float max) {
        span[0] = Math.min(span[0], min);
        span[1] = Math.max(span[1], max);
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T set) {
        if (set == null) return;
        mDataSets.add(set);
        notifyDataChanged();
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin(AxisDependency axis) { return axis == AxisDependency.RIGHT ? mRightMin : mLeftMin; }
    public float getYMax(AxisDependency axis) { return axis == AxisDependency.RIGHT ? mRightMax : mLeftMax; }

    public IDataSet<? extends Entry> getDataSetForHighlight(Highlight h) {
        return getDataSetByIndex(h.getDataSetIndex());
    }

    public Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = getDataSetForHighlight(h);
        return set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
    }
}
