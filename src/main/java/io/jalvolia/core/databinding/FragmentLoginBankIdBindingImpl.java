/*
 * Binds the BankID login layout through the data-binding runtime. A static table maps four view
 * ids to slots of a five-slot array, and the private constructor passes those slots to the
 * abstract parent. A dirty-flag word, guarded by the instance lock, records pending work:
 * invalidateAll sets it and asks for a rebind, and executeBindings later clears it without
 * touching any view. setVariable is how the runtime hands over the SignInStart translation.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class FragmentLoginBankIdBindingImpl extends FragmentLoginBankIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id maps to slot 0; the constructor reads that slot as the container layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingFragment, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.bottomContainer, 3);
        // This id comes from io.jalvolia.energyinsights.R, while the other three come from
        // io.jalvolia.core.R.
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.login, 4);
    }

    public FragmentLoginBankIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 plus slots 1 to 4 in the table above; a new table entry needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBankIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots go in as 2, 3, 0, 4, 1. The
        // 0 before them is the count of observed fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the whole word with bit 0x2 rather than adding to it, so hasPendingBindings
     * reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 28 is accepted and cast to SignInStart. For any other id it returns false, so the
     * caller knows the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart Translation) {
        this.mTranslation = Translation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
