/*
 * Concrete binding for activity_view_budget. It maps the layout's views into an array, hands them
 * to the parent constructor, and sets the edit button's text from the current Budget translation.
 * Changes are tracked in a dirty-flag word guarded by synchronized(this): bit 0x1 marks a new
 * translation and bit 0x2 marks a full invalidation. setTranslation and invalidateAll set bits and
 * request a rebind. executeBindings later copies and clears the flags, then applies the
 * edit_budget string to btnEdit when either bit was set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.eliqmodels.translation.Budget;
import io.jalvolia.energyinsights.R;

public class ActivityViewBudgetBindingImpl extends ActivityViewBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids that have no binding expression to their slots in the bindings array:
        // tvDescription goes to 2 and lineChart to 3. Slot 0 is the root and slot 1 the edit
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.lineChart, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so a fresh binding counts as having pending work before the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewBudgetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per mapped view from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (LineChart) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags the mapping relied on for the button and root layout. The root view then
        // gets the binding's own tag through setRootTag.
        this.btnEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so the button text is applied even if no translation is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still matches the 0x3 mask
                // in executeBindings, so the button is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setTranslation, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the "translation" variable
        if (28 == variableId) {
            // The cast throws ClassCastException if a non-Budget object is passed for this id.
            setTranslation((Budget) variable);
        }
        else {
            // Unknown variable ids are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable Budget Translation) {
        // The field is written first; the dirty bit and rebind request below make executeBindings
        // pick up the new value.
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 28 before scheduling the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a change made during the
            // bind sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Budget translation = mTranslation;
        String translationEditBudget = null;

        // Mask 0x3 covers both a new translation (0x1) and a full invalidation (0x2). For example,
        // after setTranslation the flags are 0x1, and 0x1 & 0x3 = 1, so the string is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null translation leaves translationEditBudget null, and that null is what gets
                // passed to the button.
                if (translation != null) {
                    translationEditBudget = translation.getEdit_budget();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as above, so the button is updated exactly when the string was
            // recomputed.
            TextViewBindingAdapter.setText(this.btnEdit, translationEditBudget);
        }
    }
}
