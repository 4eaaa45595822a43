/*
 * Fills the emergency phone layout from an EmergencyPhoneNumber value, placing its description and
 * header in two text views. The constructor takes four views from the inflated tree, finding
 * llPhone by its view id, and then marks everything dirty. setTranslation and invalidateAll set
 * bits in a shared mask under the instance lock. executeBindings takes and clears the mask and
 * writes both texts when either bit is set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityEmergencyPhoneBindingImpl extends ActivityEmergencyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llPhone has no binding expression, so it is found by id and placed in slot 3 of the
        // array.
        sViewsWithIds.put(R.id.llPhone, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2, which
     * still requests a full bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityEmergencyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the text views, and 3 is llPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending 0x1 bit, which loses nothing
                // because 0x2 alone makes executeBindings write both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a setter or invalidateAll has left a bit that executeBindings has not
        // yet cleared.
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
        // Id 28 is the only one accepted; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored, then bit 0x1 is set and property listeners are told about id 28. A
     * rebind is requested last, so the scheduled pass reads the new value.
     */
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber translation = mTranslation;
        java.lang.String translationDescription = null;
        java.lang.String translationHeader = null;
        // Example: after setTranslation the mask is 0x1, and 0x1 & 0x3 = 1, so both getters run.
        // With a null translation, both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translation != null) {
                    translationDescription = translation.getDescription();
                    translationHeader = translation.getHeader();
                }
            // The description goes to mboundView1 and the header to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, translationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, translationHeader);
        }
    }
}
