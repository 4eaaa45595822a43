/*
 * Fills in the billing-detail binding: it locates the layout's views, stores the no-data text and
 * the two section titles, and writes each to its text view on the next executeBindings. Each
 * setter sets one dirty bit and requests a rebind. executeBindings takes and clears the bits and
 * updates only the views whose masks those bits hit. No LiveData or observable fields are tracked,
 * so changes arrive only through the setters.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityBillingDetailBindingImpl extends ActivityBillingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag get fixed slots 7 to 9 in the bindings
        // array; the constructor reads the dropdown, billing-address and payment-method views from
        // those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 7);
        sViewsWithIds.put(R.id.llBillingAddress, 8);
        sViewsWithIds.put(R.id.llPaymentMethod, 9);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll resets the field to 0x8, a bit
     * that every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    /**
     * 10 slots cover indexes 0 to 9, which the private constructor reads.
     */
    public ActivityBillingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    private ActivityBillingDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A field count of 0 means this layout observes nothing, which is why onFieldChange always
        // returns false. The dropdown binding is null when slot 7 holds no view.
        super(bindingComponent, root, 0
            , bindings[7] != null ? io.jalvolia.core.databinding.EliqSpinnerBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The top-bar include sits in slot 6 and is null when absent.
        this.mboundView1 = bindings[6] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topLayout.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because masks 0xa, 0xc and 0x9 each contain it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // has no variable by that id.
        if (18 == variableId) {
            setNoData((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBillingAddressTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setPaymentMethodTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoData(@Nullable java.lang.String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            // Example: setNoData sets 0x1; in executeBindings only mask 0x9 contains 0x1, so only
            // tvNoData is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBillingAddressTitle(@Nullable java.lang.String BillingAddressTitle) {
        this.mBillingAddressTitle = BillingAddressTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethodTitle(@Nullable java.lang.String PaymentMethodTitle) {
        this.mPaymentMethodTitle = PaymentMethodTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a setter running at the same
        // time from having its bit wiped without its update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noData = mNoData;
        java.lang.String billingAddressTitle = mBillingAddressTitle;
        java.lang.String paymentMethodTitle = mPaymentMethodTitle;
        // 0xa covers a changed billing-address title or a full rebind; a null title is passed to
        // setText as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billingAddressTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentMethodTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): billingAddressTitle
        flag 2 (0x4L): paymentMethodTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
