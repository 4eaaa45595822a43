/*
 * Binds a daily price card: it holds the card's views and two bindable inputs, an InsightPriceCard
 * translation and an average-title string, and copies their text into four title views. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose input changed. The
 * constructor ends with invalidateAll, so the first pass writes every bound view.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDailyPriceBindingImpl extends LayoutDailyPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * Dirty bits: 0x1 is translation, 0x2 is average title and 0x4 is full refresh. The value
     * starts with all bits set, so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root card
        // and the four title views, which are found through their tags; the constructor clears
        // those tags afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.jalvolia.core.R.id.tvAveragePrice, 5);
        sViewsWithIds.put(io.jalvolia.core.R.id.llHighest, 6);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvHighestPrice, 7);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvHighestTime, 8);
        sViewsWithIds.put(io.jalvolia.core.R.id.llLowest, 9);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvLowestPrice, 10);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvLowestTime, 11);
        }
    public LayoutDailyPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
    private LayoutDailyPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.title.setTag(null);
        this.tvAveragePriceTitle.setTag(null);
        this.tvHighestTitle.setTag(null);
        this.tvLowestTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets all four title texts even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls in both masks of
                // executeBindings (0x5 and 0x6), so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 28 and 1 are handled; any other id returns false, so the caller knows the
        // variable was not applied. A value of the wrong type for either id fails with
        // ClassCastException.
        boolean variableSet = true;
        // 28: translation
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.InsightPriceCard) variable);
        }
        // 1: averageTitle
        else if (1 == variableId) {
            setAverageTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightPriceCard Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setAverageTitle(@Nullable java.lang.String AverageTitle) {
        this.mAverageTitle = AverageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the superclass was given a local field count of 0), so
        // a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.InsightPriceCard translation = mTranslation;
        java.lang.String highestTitle = null;
        java.lang.String averageTitle = mAverageTitle;
        java.lang.String dailyPriceTitle = null;
        java.lang.String lowestTitle = null;

        // 0x5 means the translation changed or a full refresh is due. Example: setTranslation
        // alone gives flags 0x1; 0x1 & 0x5 = 1, so these three views update, while 0x1 & 0x6 = 0
        // leaves the average title alone. A null translation leaves the three strings null, so the
        // views get null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (translation != null) {
                    // read translation.highest
                    highestTitle = translation.getHighest();
                    // read translation.daily_header
                    dailyPriceTitle = translation.getDaily_header();
                    // read translation.lowest
                    lowestTitle = translation.getLowest();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dailyPriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighestTitle, highestTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowestTitle, lowestTitle);
        }
        // 0x6 covers an averageTitle change or a full refresh; a null averageTitle clears the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAveragePriceTitle, averageTitle);
        }
    }
}
