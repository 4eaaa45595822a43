/*
 * Connects the email verification layout to a SignInVerifyMagicLink value, so that five of its
 * strings appear in four text views and a button. The public constructor pulls six views out of
 * the inflated tree and then marks everything dirty. setMagicLink, invalidateAll,
 * hasPendingBindings and executeBindings share a bitmask of pending work, and each of them touches
 * it only under the instance lock. executeBindings takes and clears that mask, then writes every
 * text in one pass and parses one string as HTML. No listeners or observable fields are wired up,
 * so only a new value or invalidateAll leads to a rebind.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityEmailVerificationBindingImpl extends ActivityEmailVerificationBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because none of the six slots is filled by a view id lookup.
        sViewsWithIds = new SparseIntArray();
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEmailVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the array that mapBindings fills: slots 0 to 3 become the private
        // views here, and slots 4 and 5 go to the superclass as btnEmailApp and contactSupport.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Each cast assumes the layout puts that widget type at that slot; if a view is moved or
        // retyped in the layout, the cast throws ClassCastException during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnEmailApp.setTag(null);
        this.contactSupport.setTag(null);
        // Attaches this binding to the root view; the invalidateAll call that follows then queues
        // the first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * This assigns the bit rather than ORing it. Field initializers run after super() returns and
     * before the rest of the constructor body, so the all-ones start value is already in place
     * when the constructor calls this, and it becomes exactly 0x2. Bit 0x2 alone is enough for
     * executeBindings to write every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll runs until the next executeBindings
     * clears the mask.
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
     * Only id 13 is accepted; it is routed to setMagicLink and the method returns true. Any other
     * id changes nothing and returns false. A non-null value of another type makes the cast throw
     * ClassCastException, while null passes the cast and later leaves every bound text null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMagicLink((io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so executeBindings, which reads mMagicLink after
     * taking the mask, sees the new value. Property listeners are told about id 13, and then a
     * rebind is requested instead of the views being updated here.
     */
    public void setMagicLink(@Nullable io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink magicLink) {
        this.mMagicLink = magicLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Always returns false, because the superclass was given zero local fields to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copying and zeroing the mask under the lock means that a setter running during the view
     * updates leaves a fresh bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String magicLinkCheckEmailInbox = null;
        java.lang.String magicLinkPleaseOpenEmailInbox = null;
        java.lang.String magicLinkLinkExpiresIn30Min = null;
        java.lang.String magicLinkOpenEmailApp = null;
        java.lang.String magicLinkHavingTroubleLoggingIn = null;
        io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink magicLink = mMagicLink;

        // Mask 0x3 covers both bits. For example, after setMagicLink alone the mask is 0x1, and
        // 0x1 & 0x3 = 1, so the getters run. With a null magicLink all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (magicLink != null) {
                    // read magicLink.check_email_inbox
                    magicLinkCheckEmailInbox = magicLink.getCheck_email_inbox();
                    // read magicLink.please_open_email_inbox
                    magicLinkPleaseOpenEmailInbox = magicLink.getPlease_open_email_inbox();
                    // read magicLink.link_expires_in_30_min
                    magicLinkLinkExpiresIn30Min = magicLink.getLink_expires_in_30_min();
                    // read magicLink.open_email_app
                    magicLinkOpenEmailApp = magicLink.getOpen_email_app();
                    // read magicLink.having_trouble_logging_in
                    magicLinkHavingTroubleLoggingIn = magicLink.getHaving_trouble_logging_in();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, magicLinkCheckEmailInbox);
            // The string is parsed into styled text only when present; null is handed on directly
            // instead of being passed to Html.fromHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, magicLinkPleaseOpenEmailInbox != null ? android.text.Html.fromHtml(magicLinkPleaseOpenEmailInbox) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, magicLinkLinkExpiresIn30Min);
            // MaterialButton is a TextView subclass, so the same text adapter sets the button's
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmailApp, magicLinkOpenEmailApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactSupport, magicLinkHavingTroubleLoggingIn);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magicLink
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
