/*
 * Puts the delete and save button labels from a Budget translation onto the edit-budget screen.
 * The constructor maps eight slots, wraps the header slot in TopbarBudgetBinding, keeps the views
 * and calls invalidateAll. setTranslation stores the object, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then clears the flags under the lock and writes both labels. Bit 0x2
 * stands for a full refresh.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

public class ActivityEditBudgetBindingImpl extends ActivityEditBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 3 to 7 by view id. Slot 0 is the root, slot 1 is btnSaveBudget and slot 2 is
        // btnDeleteBudget; these buttons have no id entry because their text is bound.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tvBudgetTitle, 4);
        sViewsWithIds.put(R.id.amountLayout, 5);
        sViewsWithIds.put(R.id.etAmount, 6);
        sViewsWithIds.put(R.id.tvAverage, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityEditBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed 0 to 7, to match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: amountLayout comes from slot 5,
        // btnDeleteBudget from slot 2 and btnSaveBudget from slot 1. If slot 3 is empty, null is
        // passed for the header.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , bindings[3] != null ? io.jalvolia.core.databinding.TopbarBudgetBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Resets the tags of only the two text-bound buttons and the root.
        this.btnDeleteBudget.setTag(null);
        this.btnSaveBudget.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is assigned, so the first pass can write to both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the refresh bit, which the 0x3 mask in
                // executeBindings also matches.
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
        // Handles only id 28, the id that setTranslation reports; any other id returns false.
        if (28 == variableId) {
            setTranslation((Budget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable Budget Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // ORs the bit in so that a pending refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshots and clears together under the lock, so a translation set during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Budget translation = mTranslation;
        String translationDeleteBudget = null;
        String translationSaveBudget = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null translation leaves both labels null.
                if (translation != null) {
                    translationDeleteBudget = translation.getDelete_budget();
                    translationSaveBudget = translation.getSave_budget();
                }
        }
        // Flags of 0x1 or 0x2 both pass: for example, 0x1 & 0x3 = 1, so both buttons receive their
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnDeleteBudget, translationDeleteBudget);
            TextViewBindingAdapter.setText(this.btnSaveBudget, translationSaveBudget);
        }
    }
}
