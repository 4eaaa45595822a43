/*
 * Binds the bill header: the constructor gathers six views with mapBindings, passes three to
 * ItemBillHeaderBinding and keeps the root, an optional LineBinding and a text view privately.
 * Each setter stores its value, sets its own dirty bit (0x1 last-update text, 0x2 Bills, 0x4
 * no-data text) and requests a rebind; invalidateAll sets 0x8. executeBindings copies and clears
 * the flags under the lock, then updates only the views whose bit or the 0x8 bit is set. For
 * example, calling only setNoDataText leaves the flags at 0x4, so only the 0xc branch runs and
 * only tvNoData changes.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBillHeaderBindingImpl extends ItemBillHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID-to-slot map is given, so none of the six slots is located through view IDs.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemBillHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBillHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 4 become btnSettings, tvLastUpdate and tvNoData; a view of another type
        // in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is optional. The LineBinding is created only when that view exists, otherwise
        // null.
        this.mboundView01 = bindings[5] != null ? LineBinding.bind((android.view.View) bindings[5]) : null;
        // Slot 2 gets the your-bills text in executeBindings but has no public field.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLastUpdate.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills all four text targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within all three masks (0xa, 0x9, 0xc), so an invalidate rebinds every
                // view. Assigning rather than ORing drops bits that are already covered anyway.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable ID returns false and leaves flags and fields unchanged. A mismatched
        // value type throws ClassCastException.
        boolean variableSet = true;
        // 12: lastUpdateText, 3: Bills, 19: noDataText
        if (12 == variableId) {
            setLastUpdateText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setBills((io.jalvolia.eliqmodels.translation.CgeBills) variable);
        }
        else if (19 == variableId) {
            setNoDataText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastUpdateText(@Nullable String LastUpdateText) {
        this.mLastUpdateText = LastUpdateText;
        synchronized(this) {
            // ORing keeps other pending bits, so several setters before one pass are all applied
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBills(@Nullable io.jalvolia.eliqmodels.translation.CgeBills Bills) {
        this.mBills = Bills;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNoDataText(@Nullable String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs after this
        // point marks a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDataBindingArrayAndroidStringIdYourBills = null;
        java.lang.String lastUpdateText = mLastUpdateText;
        java.lang.String billsAndroidXDataBindingArrayAndroidStringIdBillSettings = null;
        // The fields are read once into locals, so all updates in this pass use the same values.
        io.jalvolia.eliqmodels.translation.CgeBills Bills = mBills;
        java.lang.String noDataText = mNoDataText;

        // 0xa is the Bills bit plus the invalidate bit. When Bills is null both strings stay null,
        // which clears btnSettings and the slot-2 text view.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Bills != null) {
                    androidXDataBindingArrayAndroidStringIdYourBills = Bills.getYour_bills();
                    billsAndroidXDataBindingArrayAndroidStringIdBillSettings = Bills.getBill_settings();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSettings, billsAndroidXDataBindingArrayAndroidStringIdBillSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDataBindingArrayAndroidStringIdYourBills);
        }
        // 0x9 is the last-update bit plus the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, lastUpdateText);
        }
        // 0xc is the no-data bit plus the invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noDataText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastUpdateText
        flag 1 (0x2L): Bills
        flag 2 (0x4L): noDataText
        flag 3 (0x8L): null
    flag mapping end*/
}
