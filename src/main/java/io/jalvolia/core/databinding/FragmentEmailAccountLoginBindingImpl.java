/*
 * Fills the email account login layout from a SignInStart translation: the sign-in button text and
 * the hints of the email and account number input layouts. Construction gathers 14 view slots,
 * passes them to the parent class, clears tags and requests a full rebind. setTranslation marks
 * bit 0x1 and schedules a rebind. executeBindings then takes and clears the bits under a lock and
 * writes the three strings into the views.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class FragmentEmailAccountLoginBindingImpl extends FragmentEmailAccountLoginBinding  {

    /**
     * Left null, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps listed ids to slots 4 to 13; slots 0 to 3, the root container, userEmailLayout,
     * userAccountLayout and login, are the views that receive values and have their tags cleared
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingFragment, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.bottomContainer, 6);
        sViewsWithIds.put(R.id.userEmail, 7);
        sViewsWithIds.put(R.id.accountHelp, 8);
        sViewsWithIds.put(R.id.userAccount, 9);
        sViewsWithIds.put(R.id.barrierBottom, 10);
        // The show_help and loadingSpinner ids come from io.jalvolia.energyinsights.R, while the
        // others use the imported io.jalvolia.core.R.
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.show_help, 11);
        sViewsWithIds.put(R.id.link, 12);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.loadingSpinner, 13);
    }

    /**
     * The slot count of 14 must exceed the highest index used, 13.
     */
    public FragmentEmailAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order the parent constructor declares its parameters, so a mismatch
     * binds views to the wrong fields or throws ClassCastException; slot 0, the root, becomes the
     * container field.
     */
    private FragmentEmailAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags on the four views that receive values.
        this.container.setTag(null);
        this.login.setTag(null);
        this.userAccountLayout.setTag(null);
        this.userEmailLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings writes all
        // three strings even before a translation is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-rebind bit, then schedules a rebind; 0x2 alone
     * passes the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is until the next executeBindings clears them.
     */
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
     * Only id 28 is accepted; for any other id nothing is stored and false is returned.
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
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of property 28 and
     * schedules a rebind.
     */
    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered for this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step so bits set meanwhile survive for the next
     * pass. The mask 0x3 covers both bits: after construction the flags are 0x2, 0x2 & 0x3 = 0x2,
     * so the views are written; after setTranslation alone, 0x1 & 0x3 = 0x1 does the same.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationSignIn = null;
        java.lang.String translationEmailAddress = null;
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;
        java.lang.String translationAccountNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null translation all three strings stay null, so the button text and both
                // hints are set to null.
                if (translation != null) {
                    // read translation.sign_in
                    translationSignIn = translation.getSign_in();
                    // read translation.email_address
                    translationEmailAddress = translation.getEmail_address();
                    // read translation.account_number
                    translationAccountNumber = translation.getAccount_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, translationSignIn);
            // Hints go on the TextInputLayout wrappers, not on the edit texts inside them.
            this.userAccountLayout.setHint(translationAccountNumber);
            this.userEmailLayout.setHint(translationEmailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // 0x1: translation changed, 0x2: full rebind
}
