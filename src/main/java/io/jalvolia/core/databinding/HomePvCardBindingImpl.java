/*
 * Fills the card's view fields from a slot-indexed array of the inflated views and copies strings
 * from the translation object into six text views. Pending work is tracked in the mDirtyFlags bit
 * mask, guarded by synchronizing on the instance: setTranslation sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask, then applies the texts when either bit is
 * set. The constructor ends with invalidateAll, so the first binding pass runs even before any
 * translation is set; with no translation, that pass sets all six texts to null.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.jalvolia.network.R;

public class HomePvCardBindingImpl extends HomePvCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the 28-slot bindings array. Slots 0 to 7 and slot 9
     * are absent here, yet the constructor reads them as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llDay, 10);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvDay, 11);
        sViewsWithIds.put(io.jalvolia.core.R.id.llDayConsumption, 12);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvDayConsumption, 13);
        sViewsWithIds.put(io.jalvolia.core.R.id.llDayProduction, 14);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvDayProduction, 15);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llMonth, 16);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvMonth, 17);
        sViewsWithIds.put(io.jalvolia.core.R.id.llMonthConsumption, 18);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvMonthConsumption, 19);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llConsumptionTrend, 20);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.ivConsumptionTrend, 21);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvConsumptionPercent, 22);
        sViewsWithIds.put(io.jalvolia.core.R.id.llMonthProduction, 23);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvMonthProduction, 24);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llProductionTrend, 25);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.ivProductionTrend, 26);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvProductionPercent, 27);
    }
    /**
     * Root card view from slot 0. The mboundView fields hold views the base class does not expose,
     * and slots 2 to 5 receive translation texts in executeBindings.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Binding over the view in slot 9, or null when that view is absent. executeBindings never
     * writes to it.
     */
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public HomePvCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-element array, one slot per indexed view, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HomePvCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange ignoring every field change. Slot 1
        // becomes llDataView and slot 7 btnInsights. Slots 8 and 9 are wrapped in their own
        // bindings only when present.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , bindings[8] != null ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[8]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[13]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[19]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        // setTag(null) is called on every view from slots 0 to 7, the ones not listed in
        // sViewsWithIds, leaving their tags empty after mapping.
        this.btnInsights.setTag(null);
        this.llDataView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[9] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNoData.setTag(null);
        // Records this binding on the root view, which the runtime uses to return the same binding
        // for that view later.
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind, so executeBindings runs at least once even if
        // setTranslation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the initial
                // all-ones value. 0x2 alone still passes the 0x3 test in executeBindings, which
                // rereads mTranslation anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only one variable id is recognised. Any other id leaves state untouched and returns
        // false, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        // 28 is the binding id of the "translation" variable
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.HomePVCardTranslation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.HomePVCardTranslation Translation) {
        // The field is written before the dirty bit, so a pass triggered by this call sees the new
        // value. Example: setting a translation right after construction turns the mask from 0x2
        // into 0x3; setting it after the first pass turns 0 into 0x1. Both pass the 0x3 test.
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change listeners that the translation variable changed,
        // before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding observes no fields. Only setTranslation
        // and invalidateAll mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one synchronized block means a change made while the
        // views are updated sets new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four strings come from the same object, even if
        // setTranslation runs in the meantime.
        io.jalvolia.eliqmodels.translation.HomePVCardTranslation translation = mTranslation;
        java.lang.String consumption = null;
        java.lang.String view_insight = null;
        java.lang.String production = null;
        java.lang.String no_data = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null translation all four strings stay null, and the setText calls below
                // clear the six labels.
                if (translation != null) {
                    // read translation.no_data
                    no_data = translation.getNo_data();
                    // read translation.consumption
                    consumption = translation.getConsumption();
                    // read translation.production
                    production = translation.getProduction();
                    // read translation.view_insight
                    view_insight = translation.getView_insight();
                }
        }
        // Same mask test as above. The view updates run whenever either flag is set, whether or
        // not the strings changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInsights, view_insight);
            // The consumption and production strings each fill two views, slots 2 and 4 and slots
            // 3 and 5, from one translation value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, consumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, production);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, consumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, production);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, no_data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
