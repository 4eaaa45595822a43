/*
 * Binds the sign-in layout to a SignInStart translation and puts its sign-in text on the login
 * button. setTranslation stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * Both then ask for a rebind. executeBindings later reads and clears the bits under the object's
 * lock, and writes the text when either bit is set.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.eliqmodels.translation.SignInStart;

public class LoginKeyCloakFragmentBindingImpl extends LoginKeyCloakFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(io.jalvolia.core.R.id.llLogo, 2);
        sViewsWithIds.put(io.jalvolia.core.R.id.onBoardingFragment, 3);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.loadingSpinner, 4);
    }

    public LoginKeyCloakFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginKeyCloakFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.container.setTag(null);
        this.login.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the 0x3 mask in executeBindings treats as dirty, so the
                // next pass rewrites the login text even if no translation was ever set.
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
          // Id 28 goes to setTranslation, and a value of another type fails the cast with
          // ClassCastException. Any other id returns false.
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
            // Clearing the bits while holding the lock means a setter that runs during this pass
            // sets its bit again and triggers another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;
        java.lang.String androidTextTranslationSignIn = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null translation the text stays null, so the button is blanked rather
                // than left with old text. For example, after setTranslation(null), dirtyFlags is
                // 0x1, 0x1 & 0x3 is nonzero, and setText receives null.
                if (translation != null) {
                    // read translation.sign_in
                    androidTextTranslationSignIn = translation.getSign_in();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, androidTextTranslationSignIn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
