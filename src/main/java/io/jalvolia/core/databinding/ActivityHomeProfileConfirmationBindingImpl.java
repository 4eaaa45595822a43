/*
 * Concrete binding that copies four strings from a HomeProfilePrompt into the title, the
 * description and the two buttons. The constructor maps the view tree into a six-slot array,
 * clears the binding tags and calls invalidateAll so that the first pass binds. setTranslation and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes text only when one of the two bits is set.
 * mTranslation is read outside the lock, so a pass shows whatever prompt is current when it runs.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityHomeProfileConfirmationBindingImpl extends ActivityHomeProfileConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_home is found by id rather than by binding tag and lands in slot 5; slots 0 to 4 hold
        // the root and the tagged views.
        sViewsWithIds.put(R.id.iv_home, 5);
    }

    public ActivityHomeProfileConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 through 5, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeProfileConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root ScrollView, 1 title, 2 description, 3 get-started button, 4 skip
        // button, 5 image; a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags from the layout on the tagged views; ivHome is skipped because
        // it was found by id.
        this.btnGetStarted.setTag(null);
        this.btnSkip.setTag(null);
        this.toolbarTopbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes texts even if setTranslation is never
        // called, and all four views then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 1 alone is enough to pass the 0x3 mask in
                // executeBindings.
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
        // Only the translation variable id is handled; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.HomeProfilePrompt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.HomeProfilePrompt Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2, and setting a prompt makes them
            // 0x3, which still needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable translation property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTranslation that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationSetUpHomeProfile = null;
        java.lang.String translationSkipForNow = null;
        java.lang.String translationLetsGetStarted = null;
        io.jalvolia.eliqmodels.translation.HomeProfilePrompt translation = mTranslation;
        java.lang.String translationTellUsAboutYourHome = null;

        // Both checks use the mask 0x3, which covers the variable bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null prompt all four strings stay null, and the title, description and
                // both buttons receive null text.
                if (translation != null) {
                    translationSetUpHomeProfile = translation.getSet_up_home_profile();
                    translationTellUsAboutYourHome = translation.getTell_us_about_your_home();
                    translationLetsGetStarted = translation.getLets_get_started();
                    translationSkipForNow = translation.getSkip_for_now();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetStarted, translationLetsGetStarted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSkip, translationSkipForNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, translationTellUsAboutYourHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, translationSetUpHomeProfile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = translation variable
        bit 1 = invalidate all
    flag mapping end*/
}
