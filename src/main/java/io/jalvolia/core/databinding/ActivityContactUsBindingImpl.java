/*
 * Binds the contact screen's layout to a SettingsContact translation and writes its get-in-touch
 * and social-media strings into two text views. The public constructor maps the view tree into a
 * slot array, keeps the root and the two text views, and marks everything dirty. setTranslation or
 * setVariable then sets a dirty bit and asks for a rebind, and executeBindings later reads and
 * clears those bits under the instance lock and writes the text. Every method shares the long
 * mDirtyFlags: bit 0x1 means the translation changed and bit 0x2 means a full refresh.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three containers slots 1 to 3 by view id. Slot 0 is the root, and slots 4 and
        // 5 are the two bound text views, which have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContactInfo, 1);
        sViewsWithIds.put(R.id.llIcons, 2);
        sViewsWithIds.put(R.id.llSocialMedia, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three containers and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the views are held in fields, their tags are reset to null.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Comes after the fields are assigned, because it schedules the first pass of
        // executeBindings, which writes into mboundView4 and mboundView5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh replaces any pending translation bit.
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
        // 28 is the id that setTranslation also passes to notifyPropertyChanged. Any other id
        // returns false to show it was not handled.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SettingsContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SettingsContact Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // ORs the bit in so that a pending refresh bit is kept.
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
            // Snapshots and clears the flags in one locked step. A setTranslation that arrives
            // during binding then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationGetInTouch = null;
        java.lang.String translationSocialMedia = null;
        io.jalvolia.eliqmodels.translation.SettingsContact translation = mTranslation;

        // The 0x3 mask covers both bits. For example, flags of 0x1 after setTranslation give 0x1 &
        // 0x3 = 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // If translation is null, both strings stay null and the two text views receive
                // null text.
                if (translation != null) {
                    // read translation.get_in_touch
                    translationGetInTouch = translation.getGet_in_touch();
                    // read translation.social_media
                    translationSocialMedia = translation.getSocial_media();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, translationGetInTouch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, translationSocialMedia);
        }
    }
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}
