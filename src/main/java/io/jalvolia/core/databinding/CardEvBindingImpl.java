/*
 * Concrete binding for card_ev that resolves the root card and eight named views in one pass over
 * the inflated tree. mapBindings fills a nine-slot array: slot 0 is the root, and sViewsWithIds
 * sends each listed id to slots 1 to 8. The private constructor casts each slot to its view type
 * and hands it to CardEvBinding. With no variables or observed fields, the dirty-flag cycle only
 * records that one binding pass is pending and clears that record when executeBindings runs.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class CardEvBindingImpl extends CardEvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the named views take slots 1 to 8. Some ids come from other
        // modules' R classes, and each must match the id used in card_ev or its slot stays empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_background, 1);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.vehicleData, 4);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.txtContactingCar, 5);
        sViewsWithIds.put(io.jalvolia.network.R.id.status, 6);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.progressBattery, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardEvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 is the array size and must exceed the highest slot number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardEvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (io.jalvolia.core.ev.presentation.EvBatteryView) bindings[7]
            , (io.jalvolia.core.ev.presentation.EvStatusView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root card sits in slot 0. Its tag is cleared, and setRootTag then attaches this
        // binding to root so a later bind(view) can find it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x1 is the only flag, and any non-zero value counts as a pending pass.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags makes hasPendingBindings
            // return false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
