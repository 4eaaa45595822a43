/*
 * Concrete binding that fills the title, the description and the continue button from three
 * HomeProfilePrompt strings. The constructor maps the view tree into seven slots, wraps slot 5 as
 * an EliqSpinnerBinding, keeps the LinearLayout from slot 1, clears the tags and calls
 * invalidateAll so the first pass runs. setTranslation and invalidateAll set bits in mDirtyFlags
 * and schedule a rebind. executeBindings takes and clears the bits under the lock and writes text
 * when either bit is set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityHomeProfileLocationBindingImpl extends ActivityHomeProfileLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 5);
        // The spinner and the image are located by id into slots 5 and 6; slots 0 to 4 hold the
        // root and the tagged views.
        sViewsWithIds.put(R.id.iv_home, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeProfileLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeProfileLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root ScrollView, 1 LinearLayout, 2 title, 3 description, 4 button, 5
        // spinner, 6 image; the spinner is wrapped only when slot 5 was found, otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , bindings[5] != null ? EliqSpinnerBinding.bind((View) bindings[5]) : null
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the layout's binding tags on the tagged views; the spinner and the image were
        // found by id and are left alone.
        this.btnGetStarted.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarTopbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the texts even without a prompt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 mask, so assigning is enough to force a full pass.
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
        // Only the translation variable id is accepted; any other id returns false.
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
            // Example: a fresh binding holds 0x2, and setting a prompt makes it 0x3, which still
            // means one pending pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding
            // triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationBtnContinue = null;
        java.lang.String translationChooseHomeDescription = null;
        java.lang.String translationChooseHomeTitle = null;
        io.jalvolia.eliqmodels.translation.HomeProfilePrompt translation = mTranslation;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null prompt all three strings stay null; the spinner and the image are
                // never touched by binding.
                if (translation != null) {
                    translationBtnContinue = translation.getBtn_continue();
                    translationChooseHomeDescription = translation.getChoose_home_description();
                    translationChooseHomeTitle = translation.getChoose_home_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetStarted, translationBtnContinue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, translationChooseHomeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, translationChooseHomeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = translation variable
        bit 1 = invalidate all
    flag mapping end*/
}
