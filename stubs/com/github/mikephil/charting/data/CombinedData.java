// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; line and bar data drawn in one chart; its data sets are those of both parts.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }

    /** The parts that are set, in the order a highlight's data index counts them. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        return all;
    }

    @Override
    protected void calcMinMax() {
        mDataSets = new ArrayList<>();
        if (mLineData != null) mDataSets.addAll(mLineData.getDataSets());
        if (mBarData != null) mDataSets.addAll(mBarData.getDataSets());
        super.calcMinMax();
    }

    @Override
    public IDataSet<? extends Entry> getDataSetForHighlight(Highlight h) {
        List<ChartData<?>> all = getAllData();
        if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) return super.getDataSetForHighlight(h);
        return all.get(h.getDataIndex()).getDataSetByIndex(h.getDataSetIndex());
    }
}
