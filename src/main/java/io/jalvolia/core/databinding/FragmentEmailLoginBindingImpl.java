/*
 * Implements the email sign-in binding. It collects the layout's views into an array of eleven
 * slots, hands them to the parent class, and copies three translated strings from SignInStart onto
 * the two buttons and the username field's hint. Each change is recorded as a bit in mDirtyFlags
 * under the object's lock. requestRebind later leads to executeBindings, which takes and clears
 * those bits and updates the views when either bit is set. No observable fields are tracked, so
 * text changes only after setTranslation (called directly or through setVariable) or after
 * invalidateAll.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingFragment, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.bottomContainer, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.barrierBottom, 8);
        sViewsWithIds.put(R.id.show_help, 9);
        sViewsWithIds.put(R.id.loadingSpinner, 10);
    }

    public FragmentEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the slot count, one slot for each view field of the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these four views; setRootTag then
        // ties the root view to this binding.
        this.container.setTag(null);
        this.login.setTag(null);
        this.loginAccount.setTag(null);
        this.userNameLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views get set even if setTranslation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. This assignment drops any pending 0x1 bit, which
                // loses nothing because executeBindings treats both bits the same way.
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
        // 28 is the binding id of the translation variable
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Only marks the translation as changed; the views are updated once the scheduled
            // rebind runs executeBindings.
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
            // Taking and resetting the flags under the lock means a setTranslation that arrives
            // during this pass sets a new bit and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationEmailAddress = null;
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;
        java.lang.String translationSignIn = null;
        java.lang.String translationSignWithAccountNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When translation is null, the three strings stay null, so the buttons and the
                // hint are set to null and any earlier text is cleared.
                if (translation != null) {
                    // read translation.emailAddress
                    translationEmailAddress = translation.getEmail_address();
                    // read translation.signIn
                    translationSignIn = translation.getSign_in();
                    // read translation.signWithAccountNumber
                    translationSignWithAccountNumber = translation.getSign_with_account_number();
                }
        }
        // Example: calling setTranslation right after construction leaves the flags at 0x2 | 0x1 =
        // 0x3, which matches the 0x3 mask, so a single pass applies the new strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, translationSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccount, translationSignWithAccountNumber);
            this.userNameLayout.setHint(translationEmailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
