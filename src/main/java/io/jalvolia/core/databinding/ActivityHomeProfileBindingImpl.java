/*
 * Concrete data binding for activity_home_profile, with no variables and no observed fields, so it
 * never updates views after construction. The static block maps view ids to slots in the array
 * that mapBindings fills. The constructor unpacks those slots into the parent's typed fields and
 * into private references for the root, the toolbar and an included top bar. The dirty-flag
 * methods share the mDirtyFlags field, guarded by this object's lock: invalidateAll sets a bit and
 * requests a rebind, and executeBindings only clears it.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityHomeProfileBindingImpl extends ActivityHomeProfileBinding  {

    /**
     * Null because this class does not register included layouts through this table; the top bar
     * in slot 2 is bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot index in the bindings array: indices 3 to 7 come from here. Slots
        // 0 to 2 are not listed, so mapBindings fills them from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.iv_home, 5);
        // The tvDescription id comes from io.jalvolia.energyinsights.R rather than this module's
        // R.
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.rvHomeProfile, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    @Nullable
    private final io.jalvolia.core.databinding.TopbarSimpleBinding includedTopbar;

    public ActivityHomeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 8-slot array, matching the highest slot index 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order: rvHomeProfile is slot 7 and tvDescription
        // is slot 6. Zero local fields means nothing is observed for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // uses.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        // The top bar slot may be empty, in which case includedTopbar stays null instead of being
        // bound.
        this.includedTopbar = (bindings[2] != null) ? io.jalvolia.core.databinding.TopbarSimpleBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all bits set to just 0x1
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, which hasPendingBindings reads as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the read happens under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since no variable changes what is
        // shown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags; no view is written, so a rebind has no visible
            // effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
