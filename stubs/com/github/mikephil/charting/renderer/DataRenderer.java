// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; base of the renderers that draw a chart's data (the stand-in draws plain lines and bars).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) { }
    public void drawValues(Canvas c) { }
    public void drawExtras(Canvas c) { }
    public void drawHighlighted(Canvas c, Highlight[] indices) { }

    /** True if the entry belongs to the set and lies within the part revealed by the x animation. */
    protected boolean isInBoundsX(Entry e, IDataSet<?> set) {
        int index = e == null ? -1 : set.getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }
}
