/*
 * Concrete binding for totals_view that gathers the root ConstraintLayout and nine id-mapped views
 * into an array and hands them to the base constructor. The layout declares no variables, so
 * setVariable and onFieldChange do nothing, and executeBindings sets no views. The dirty flag only
 * records whether a rebind is pending. Construction ends with invalidateAll, which sets flag 0x1
 * and requests a rebind; executeBindings later clears it under the same lock.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.energyinsights.R;

public class TotalsViewBindingImpl extends TotalsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 0 to 9
        // give the array size of 10 used in mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Ids come from both the energyinsights and the core R classes, so both must define them
        // for this lookup to match the layout.
        sViewsWithIds.put(R.id.rowConsumption, 1);
        sViewsWithIds.put(io.jalvolia.core.R.id.indicatorConsumption, 2);
        sViewsWithIds.put(io.jalvolia.core.R.id.titleConsumption, 3);
        sViewsWithIds.put(R.id.valueConsumption, 4);
        sViewsWithIds.put(R.id.rowProduction, 5);
        sViewsWithIds.put(io.jalvolia.core.R.id.indicatorProduction, 6);
        sViewsWithIds.put(io.jalvolia.core.R.id.titleProduction, 7);
        sViewsWithIds.put(R.id.valueProduction, 8);
        sViewsWithIds.put(io.jalvolia.core.R.id.imgInfo, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public TotalsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots[0] becomes the binding root; 10 is the size of the bindings array, one past the
        // highest slot, 9.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private TotalsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to base fields by index, for example slot 9 is imgInfo and slot 1
        // rowConsumption; each cast must match the view's type in the layout or a
        // ClassCastException is thrown.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this layout has according to
                // the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock, so hasPendingBindings turns false after one
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
