/*
 * Binds a single bill row: the constructor collects the row's views into a ten-slot array via
 * mapBindings and hands typed slots to the ItemBillBinding superclass. setBills stores a MyBills,
 * marks dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags
 * under the object lock and writes bills.getPay() into btnPayment's text. The mDirtyFlags field is
 * the state the setters and executeBindings share; every access to it is synchronized on this.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBillBindingImpl extends ItemBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven view IDs to bindings array slots 3 to 9. Slots 0, 1 and 2 are not in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.jalvolia.core.R.id.llItem, 3);
        sViewsWithIds.put(io.jalvolia.core.R.id.ivIcon, 4);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvTitle, 5);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvDate, 6);
        sViewsWithIds.put(io.jalvolia.core.R.id.ivDownload, 7);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvAmount, 8);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvStatus, 9);
    }
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView0;

    public ItemBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, matching the highest index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast throws ClassCastException if the layout
        // puts a different view type in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnPayment.setTag(null);
        this.llDownload.setTag(null);
        // Slot 2 is optional. A LineBinding is made only when the view exists; otherwise the field
        // stays null.
        this.mboundView0 = bindings[2] != null ? LineBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets btnPayment's text even if
        // setBills is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier bits are dropped, but 0x2 falls inside the
                // 0x3 mask, so the payment text is still rebound.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 3 is accepted. Any other ID returns false without changing state, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 3: Bills
        if (3 == variableId) {
            setBills((io.jalvolia.eliqmodels.translation.MyBills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills Bills) {
        this.mBills = Bills;
        synchronized(this) {
            // ORing keeps bits other setters or invalidateAll have already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billsPay = null;
        io.jalvolia.eliqmodels.translation.MyBills bills = mBills;

        // 0x3 combines the Bills bit and the invalidate bit. For example, after the constructor
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch runs; with bills still null,
        // billsPay stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bills != null) {
                    // read bills.pay
                    billsPay = bills.getPay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so a null bills clears the button text rather than leaving
            // the previous value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayment, billsPay);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bills
        flag 1 (0x2L): null
    flag mapping end*/
}
