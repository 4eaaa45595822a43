/*
 * Fills the create-budget screen's button and two radio buttons with strings from a Budget
 * translation. The constructor maps eight slots from the view tree, wraps the header slot in its
 * own binding, keeps the views and calls invalidateAll. setTranslation stores the object, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then clears the flags and applies the
 * texts. The instance lock guards mDirtyFlags, and bit 0x2 stands for a full refresh.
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

public class ActivityCreateBudgetBindingImpl extends ActivityCreateBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 4 to 7 by view id. Slot 0 is the root, and slots 1 to 3 are rbWeek, rbMonth
        // and btnCreateBudget, the views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.etAmount, 5);
        sViewsWithIds.put(R.id.tvAverage, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCreateBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed 0 to 7, to match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: btnCreateBudget comes from
        // slot 3 and rbWeek from slot 1. The header slot is wrapped with TopbarBudgetBinding.bind
        // when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , bindings[4] != null ? io.jalvolia.core.databinding.TopbarBudgetBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RadioGroup) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Resets the tags of only the three text-bound views and the root; the id-mapped views
        // keep theirs.
        this.btnCreateBudget.setTag(null);
        this.rbMonth.setTag(null);
        this.rbWeek.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the first binding pass sees every field already assigned.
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
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 28, the same id setTranslation reports to notifyPropertyChanged. A
        // non-null object that is not a Budget makes the cast throw ClassCastException.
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
            // Reads and zeroes the flags under one lock, so a change made during binding leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Budget translation = mTranslation;
        String translationSetNewBudget = null;
        String translationMonthly = null;
        String translationWeekly = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null translation leaves all three strings null, so the views receive null
                // text.
                if (translation != null) {
                    translationSetNewBudget = translation.getSet_new_budget();
                    translationMonthly = translation.getMonthly();
                    translationWeekly = translation.getWeekly();
                }
        }
        // Uses the same 0x3 test as the read step. For example, flags of 0x2 from invalidateAll
        // give 0x2 & 0x3 = 2, so the texts are written even when no translation was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnCreateBudget, translationSetNewBudget);
            TextViewBindingAdapter.setText(this.rbMonth, translationMonthly);
            TextViewBindingAdapter.setText(this.rbWeek, translationWeekly);
        }
    }
}
