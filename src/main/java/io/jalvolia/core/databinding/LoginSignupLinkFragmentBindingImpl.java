/*
 * Binds the sign-in/sign-up layout to a SignInStart translation, writing its sign_in text onto the
 * login button and its sign_up text onto the sign-up button. Dirty bits link the setters to the
 * bind pass: setTranslation sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits under the lock, then writes both texts together.
 * onFieldChange always returns false, so only these calls trigger updates.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.eliqmodels.translation.SignInStart;

public class LoginSignupLinkFragmentBindingImpl extends LoginSignupLinkFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(io.jalvolia.core.R.id.onBoardingFragment, 3);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.loadingSpinner, 4);
    }

    public LoginSignupLinkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginSignupLinkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: slot 4 is passed as the spinner before slot
        // 1 as login, and slot 2 comes last as signUp.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.container.setTag(null);
        this.login.setTag(null);
        this.signUp.setTag(null);
        setRootTag(root);
        // Ensures the first bind pass writes both button texts, null ones included, before any
        // translation is set.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only id 28 is accepted. Returning false for other ids tells the caller that this
          // layout has no such variable.
          if (28 == variableId) {
            setTranslation((SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable SignInStart Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // OR-ing keeps the 0x2 bit of a pending invalidateAll, so both reasons stay recorded
            // until the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;
        java.lang.String androidTextTranslationSignIn = null;
        java.lang.String androidTextTranslationSignUp = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both strings come from one local copy of mTranslation, so a translation replaced
                // during the pass cannot mix old sign-in text with new sign-up text. A null
                // translation leaves both strings null and blanks both buttons.
                if (translation != null) {
                    // read translation.sign_in
                    androidTextTranslationSignIn = translation.getSign_in();
                    // read translation.sign_up
                    androidTextTranslationSignUp = translation.getSign_up();
                }
        }
        // One mask covers both views, so the two texts are always written together. For example,
        // dirtyFlags 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, which is nonzero, so both
        // setText calls run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, androidTextTranslationSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUp, androidTextTranslationSignUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
