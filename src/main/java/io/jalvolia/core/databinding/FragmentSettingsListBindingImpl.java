/*
 * Concrete data binding for the settings list layout. mapBindings fills a six-slot array; the
 * constructor sends the list and the top row to the parent and keeps the root, the coordinator
 * layout and two included bindings for itself. A dirty-flag word under the instance lock tracks
 * pending work: invalidateAll sets it and executeBindings clears it without updating any view.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class FragmentSettingsListBindingImpl extends FragmentSettingsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list gets an id entry, at slot 5; the constructor reads the other slots as the
        // root, top row, coordinator layout and two included views.
        sViewsWithIds.put(R.id.list, 5);
    }

    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat rootLinearLayout;
    private final TopbarBinding topbarBinding;
    private final CoordinatorLayout coordinatorLayout;
    private final TopShadowViewBinding topShadowBinding;

    public FragmentSettingsListBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, numbered 0 to 5, match the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the list and slot 1 becomes llTop, with 0 observed fields.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            );
        this.llTop.setTag(null);
        this.rootLinearLayout = (LinearLayoutCompat) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Slots 3 and 4 may be empty, in which case the included binding stays null instead of
        // calling bind on null.
        this.topbarBinding = bindings[3] != null ? TopbarBinding.bind((View) bindings[3]) : null;
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.topShadowBinding = bindings[4] != null ? TopShadowViewBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole word with bit 0x1, then requestRebind schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
