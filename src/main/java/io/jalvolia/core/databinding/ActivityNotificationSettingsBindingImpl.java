/*
 * Concrete binding for activity_notification_settings. The constructor maps the inflated tree into
 * three slots, fills the superclass fields from them, tags the root and marks the binding dirty,
 * after which the binding machinery runs executeBindings. With no variables and no observed
 * fields, a binding pass only clears the dirty flags. hasPendingBindings is therefore true from
 * construction until that first pass.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the IDs put here take slots 1 and 2, which is why mapBindings is
        // asked for 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 1);
        sViewsWithIds.put(R.id.llData, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to the single
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An absent dropdown view yields a null spinner binding instead of a failure.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? EliqSpinnerBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are stored; this returns true for any variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
