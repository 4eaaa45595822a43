/*
 * Binds a SignInStart value to the verification screen, where only its awaiting_confirmation
 * string is shown, in tvDescription. The constructor takes six views from the inflated tree,
 * finding four of them by view id, and then marks everything dirty. setTranslation and
 * invalidateAll set bits in a shared mask under the instance lock. executeBindings takes and
 * clears the mask and writes the description whenever either bit was set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityLoginKeyCloakVerificationBindingImpl extends ActivityLoginKeyCloakVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so they are found by id and put in slots 2
        // to 5.
        sViewsWithIds.put(R.id.llWebView, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.progressBarWeb, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginKeyCloakVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is tvDescription, 2 is llWebView, 3 is loading, 4 is
        // progressBarWeb and 5 is webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginKeyCloakVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDescription is the only superclass view that receives a value, so it is the only one
        // whose tag is cleared here.
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, and 0x2 alone still makes
                // executeBindings write the description.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings runs, because only executeBindings resets the mask to zero.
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
        // Only id 28 is handled; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value is stored before bit 0x1 is set, so the requested rebind reads it; listeners
     * for id 28 are told first.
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
        // The lock guards only the copy and reset, so the view update runs without holding it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationAwaitingConfirmation = null;
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;

        // Example: after setTranslation the mask is 0x1, and 0x1 & 0x3 = 1, so the getter runs. A
        // null translation leaves the description text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (translation != null) {
                    // read translation.awaiting_confirmation
                    translationAwaitingConfirmation = translation.getAwaiting_confirmation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, translationAwaitingConfirmation);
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
