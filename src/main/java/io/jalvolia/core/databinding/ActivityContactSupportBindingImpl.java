/*
 * Concrete binding for the contact support screen. It fills four text views and the email button
 * from one translation object. setTranslation stores the object, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the
 * bits under the lock, reads five strings when the translation is present, and writes them. The
 * check-email string is rendered as HTML.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityContactSupportBindingImpl extends ActivityContactSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without text bindings are found by id here, in slots 6 to 8. Slots 1 to 5
        // hold bound text views that are located through their layout tags.
        sViewsWithIds.put(R.id.llCall, 6);
        sViewsWithIds.put(R.id.loadingSpinner, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityContactSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 9 slots: the root at 0, the five bound views at 1 to 5, and the three id-only
        // views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContactSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        // btnEmail is both exposed by the base class and bound to a text, so its layout tag is
        // cleared like the other bound views.
        this.btnEmail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which falls within the 0x3 mask, so the next pass rewrites all five
                // texts.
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
        // 28 is the only id accepted; any other id returns false.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking translation) {
        this.mTranslation = translation;
        synchronized(this) {
            // OR keeps a pending full-refresh bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationSignInNotWorking = null;
        java.lang.String translationCheckEmailAddress = null;
        java.lang.String translationCheckJunkFolderRequestNew = null;
        java.lang.String translationSendEmailAgain = null;
        java.lang.String translationIfYouAreStillHavingTroubleContact = null;
        io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking translation = mTranslation;

        // 0x3 covers a new translation (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null translation leaves all five strings null, so every bound view is cleared.
                if (translation != null) {
                    // read translation.sign_in_not_working
                    translationSignInNotWorking = translation.getSign_in_not_working();
                    // read translation.check_email_address
                    translationCheckEmailAddress = translation.getCheck_email_address();
                    // read translation.check_junk_folder_request_new
                    translationCheckJunkFolderRequestNew = translation.getCheck_junk_folder_request_new();
                    // read translation.send_email_again
                    translationSendEmailAgain = translation.getSend_email_again();
                    // read translation.if_you_are_still_having_trouble_contact
                    translationIfYouAreStillHavingTroubleContact = translation.getIf_you_are_still_having_trouble_contact();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, translationSignInNotWorking);
            // This text is parsed as HTML so its markup is shown as styled text, and null is
            // passed through without calling fromHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, translationCheckEmailAddress != null ? android.text.Html.fromHtml(translationCheckEmailAddress) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, translationCheckJunkFolderRequestNew);
            // The email button's label comes from the same translation object as the four text
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmail, translationSendEmailAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, translationIfYouAreStillHavingTroubleContact);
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
