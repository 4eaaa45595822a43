/*
 * Writes the noData string into tvNoData in the customer-info layout. The constructor maps four
 * slots, wraps slot 1 in EliqSpinnerBinding when present, and calls invalidateAll. setNoData sets
 * dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and applies
 * the text when bit 0x1 or refresh bit 0x2 is set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityCustomerInfoBindingImpl extends ActivityCustomerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 3 by view id; slot 0 is the root.
        sViewsWithIds.put(R.id.dropdown, 1);
        sViewsWithIds.put(R.id.llCustomerInfo, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCustomerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a null spinner binding to the superclass when slot 1 is empty.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? EliqSpinnerBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so the first pass always sets the text.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Handles only id 18, the id that setNoData reports; any other id returns false.
        if (18 == variableId) {
            setNoData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoData(@Nullable java.lang.String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            // ORs the bit in so that a pending refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so a setNoData that arrives during binding
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noData = mNoData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null noData is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noData);
        }
    }
}
