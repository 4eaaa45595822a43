/*
 * Concrete binding for claim_request_card that copies two strings from the model into two text
 * views. mapBindings fills a five-slot array. Slot 0 is the root card, slots 1 and 2 are tvHeading
 * and mboundView2, and sViewsWithIds sends lLayoutTop and icon to slots 3 and 4. setModel sets
 * flag 0x1 and invalidateAll sets 0x2, and both schedule a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then reads and writes the texts when
 * either bit is set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ClaimRequestCardBindingImpl extends ClaimRequestCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are listed here. Slots 1 and 2 are filled without an id entry, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.lLayoutTop, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClaimRequestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClaimRequestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The text views' tags are cleared along with the root's tag before the binding takes
        // over.
        this.tvHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is separate from the model bit 0x1, so the 0x3 mask in executeBindings
            // catches a full invalidation even when no model was ever set.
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
        // Variable id 15 is the one setModel notifies with. Any other id returns false, telling
        // the caller the variable was not taken.
        if (15 == variableId) {
            // An object of the wrong type throws ClassCastException here.
            setModel((io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(15);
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
            // Taking and clearing the flags in one locked step means a setModel call during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClaim_and_request = null;
        // The model is read once into a local, so both strings come from the same object even if
        // setModel runs concurrently.
        io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest model = mModel;
        java.lang.String modelClaim_and_request_description = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the step below clears both views.
                // For example, setModel(null) sets 0x1, 0x1 & 0x3 is non-zero, and null is written
                // to each view.
                if (model != null) {
                    // read model.claim_and_request_description
                    modelClaim_and_request_description = model.getClaim_and_request_description();
                    // read model.claim_and_request
                    modelClaim_and_request = model.getClaim_and_request();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to the unnamed view in slot 2, and claim_and_request goes to
            // tvHeading in slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelClaim_and_request_description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, modelClaim_and_request);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
