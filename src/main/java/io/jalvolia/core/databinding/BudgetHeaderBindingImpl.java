/*
 * Concrete binding for budget_header. It maps three views (the root layout, a top bar and the
 * sub-header) into an array and wraps the two nested layouts in their own bindings. The layout has
 * no bindable variables, so the dirty flag only records that an initial bind is pending, and
 * executeBindings simply clears it.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class BudgetHeaderBindingImpl extends BudgetHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sub_header is mapped to slot 2. Slot 0 is the root layout, and slot 1 is read for the
        // top bar but has no entry here.
        sViewsWithIds.put(R.id.sub_header, 2);
    }
    @NonNull
    private final LinearLayoutCompat headerLayout;
    /**
     * Held only as a reference and never read in this class. It is null when slot 1 held no view.
     */
    @Nullable
    private final TopbarBinding topbar;
    private long mDirtyFlags = -1L;

    public BudgetHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BudgetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each nested view is wrapped with its own bind method, or passed as null when the mapping
        // found no view at that slot.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? ViewpagerHeaderWithArrowsBinding.bind((View) bindings[2]) : null
            );
        this.topbar = (bindings[1] != null) ? TopbarBinding.bind((View) bindings[1]) : null;
        this.headerLayout = (LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; it just marks that a bind is pending.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
