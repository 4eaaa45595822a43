/*
 * Binds a SignInStart value to the account-number sign-in layout. Three of its strings become the
 * texts of two text views and the login button, and a fourth becomes the hint of the input layout.
 * The constructor collects seven views, two of them by view id, passes six to the superclass and
 * keeps the root. setSignIn and invalidateAll mark a shared dirty mask under the instance lock,
 * and executeBindings takes and clears the mask before updating all four views in one pass.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinner and the text field carry no binding expressions, so they are found by id and
        // put in slots 5 and 6.
        sViewsWithIds.put(R.id.loadingSpinner, 5);
        sViewsWithIds.put(R.id.username, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 are the text views, 3 is the input layout, 4 is the
        // button, 5 is the spinner and 6 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order, so slot 4 (the
        // button) comes before slot 3 (the input layout).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the four views that receive values; the spinner and edit text
        // found by id are left as they are.
        this.appCompatTextView.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.userNameLayout.setTag(null);
        this.login.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which turns the initial all-ones mask into a plain request
                // for a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether 0x1 from setSignIn or 0x2 from invalidateAll, counts as pending.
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
        // Only id 26 is accepted; other ids return false, and a value that is not a SignInStart
        // makes the cast throw.
        if (26 == variableId) {
            setSignIn((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored, bit 0x1 is marked, listeners are notified for id 26 and then a rebind
     * is requested, in that order, so the rebind sees the new value.
     */
    public void setSignIn(@Nullable io.jalvolia.eliqmodels.translation.SignInStart signIn) {
        this.mSignIn = signIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and zeroed under the lock, so a concurrent setSignIn leaves its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInSignWithAccountNumber = null;
        java.lang.String signInFindAccountNumberDesc = null;
        java.lang.String signInAccountNumberPlaceholder = null;
        java.lang.String signInSignIn = null;
        io.jalvolia.eliqmodels.translation.SignInStart signIn = mSignIn;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so all four strings are
        // read. If signIn is null they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (signIn != null) {
                    // read signIn.sign_with_account_number
                    signInSignWithAccountNumber = signIn.getSign_with_account_number();
                    // read signIn.find_account_number_desc
                    signInFindAccountNumberDesc = signIn.getFind_account_number_desc();
                    // read signIn.account_number_placeholder
                    signInAccountNumberPlaceholder = signIn.getAccount_number_placeholder();
                    // read signIn.sign_in
                    signInSignIn = signIn.getSign_in();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, signInSignWithAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, signInFindAccountNumberDesc);
            // TextInputLayout is not a TextView, so the placeholder is set directly with setHint
            // instead of through the text adapter.
            this.userNameLayout.setHint(signInAccountNumberPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, signInSignIn);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
