/*
 * Binds a SignInStart value to the magic-link sign-in layout. One string becomes the heading text,
 * one the input layout's hint and one the login button's label. The constructor collects eight
 * views, four of them by view id, passes six to the superclass and keeps two. setTranslation and
 * invalidateAll mark a shared dirty mask under the instance lock, and executeBindings takes and
 * clears the mask before updating the three views together.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityLoginMagicLinkBindingImpl extends ActivityLoginMagicLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so they are found by id and put in slots 4
        // to 7.
        sViewsWithIds.put(R.id.loadingSpinner, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.show_help, 6);
        sViewsWithIds.put(R.id.username, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginMagicLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is the heading text, 2 is the input layout, 3 is the
        // button, 4 is the spinner, 5 is the logo, 6 is the show_help text and 7 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMagicLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so the spinner in slot 4 comes
        // before the button in slot 3.
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only on views that receive values; the logo, help text, spinner and
        // edit text are left as they are.
        this.userNameLayout.setTag(null);
        this.login.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit, but 0x2 alone already requests a
                // full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left to do.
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
        // Id 28 is the only one accepted; other ids return false, and a non-SignInStart value
        // makes the cast throw.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored first, then bit 0x1 is marked, listeners for id 28 are notified and a
     * rebind is requested, so the scheduled pass reads the new value.
     */
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart translation) {
        this.mTranslation = translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        // The mask is taken and zeroed under the lock, so a setter running during the update
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationSignInWithEmailAddress = null;
        java.lang.String translationEmailAddress = null;
        java.lang.String translationSignIn = null;
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;

        // Example: after setTranslation the mask is 0x1, and 0x1 & 0x3 = 1, so all three getters
        // run. A null translation leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (translation != null) {
                    // read translation.sign_in_with_email_address
                    translationSignInWithEmailAddress = translation.getSign_in_with_email_address();
                    // read translation.email_address
                    translationEmailAddress = translation.getEmail_address();
                    // read translation.sign_in
                    translationSignIn = translation.getSign_in();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, translationSignInWithEmailAddress);
            // TextInputLayout is not a TextView, so the email label is set directly with setHint
            // instead of through the text adapter.
            this.userNameLayout.setHint(translationEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, translationSignIn);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
