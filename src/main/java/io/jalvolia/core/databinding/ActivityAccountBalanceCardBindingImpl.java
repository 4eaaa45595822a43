/*
 * Pushes strings read from MyBills and CgeBills into the card's text views on each rebind.
 * Construction maps the layout's views into a 23-slot array and passes them to the parent
 * constructor. It then clears their tags and marks everything dirty. Setters store the new object,
 * set one bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose source changed. Because setters, invalidateAll and
 * executeBindings all share that bit field, each of them synchronizes on this.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.network.R;

public class ActivityAccountBalanceCardBindingImpl extends ActivityAccountBalanceCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.dataView, 10);
        sViewsWithIds.put(io.jalvolia.core.R.id.llAccountBalance, 11);
        sViewsWithIds.put(io.jalvolia.core.R.id.llAccBalRow, 12);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvBalance, 13);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvBalanceDate, 14);
        sViewsWithIds.put(io.jalvolia.core.R.id.imgInfo, 15);
        sViewsWithIds.put(io.jalvolia.core.R.id.llItem, 16);
        sViewsWithIds.put(io.jalvolia.core.R.id.ivIcon, 17);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvInvoice, 18);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvDate, 19);
        sViewsWithIds.put(io.jalvolia.core.R.id.ivDownload, 20);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvAmount, 21);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvStatus, 22);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bindings of two nested layouts held in slots 8 and 9. Each is null when its slot is empty,
     * so any use must check for null first.
     */
    @Nullable
    private final LineBinding mboundView2;
    @Nullable
    private final LineBinding mboundView21;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /* flag mapping
        flag 0 (0x1L): bills
        flag 1 (0x2L): cgeBills
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityAccountBalanceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have 23 slots so that indexes 0 to 22 read in the private constructor
        // stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBalanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which matches
        // onFieldChange returning false. The progress bar binding is created only when slot 7 is
        // non-null; otherwise the field holds null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , bindings[7] != null ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tag each view carried during mapping, so it does not linger on views that
        // receive bound text.
        this.btnPayment.setTag(null);
        this.llBillView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = bindings[8] != null ? LineBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView21 = bindings[9] != null ? LineBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBillInfo.setTag(null);
        this.tvHeading.setTag(null);
        this.viewBill.setTag(null);
        // setRootTag registers this binding on the root view. invalidateAll comes last, after
        // every field is assigned, because it requests a rebind that reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, since 0x4 alone already forces both
                // text groups to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including bits set by setters before the next
            // rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so callers can tell the variable does not belong to this layout. A value
        // of the wrong type fails the cast.
        if (3 == variableId) {
            setBills((io.jalvolia.eliqmodels.translation.MyBills) variable);
        }
        else if (7 == variableId) {
            setCgeBills((io.jalvolia.eliqmodels.translation.CgeBills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills Bills) {
        this.mBills = Bills;
        synchronized(this) {
            // Bit 0x1 later selects the four bill texts in executeBindings. The lock keeps this OR
            // from racing with the read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCgeBills(@Nullable io.jalvolia.eliqmodels.translation.CgeBills CgeBills) {
        this.mCgeBills = CgeBills;
        synchronized(this) {
            // Bit 0x2 selects only tvBillInfo in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billsAccount_balance = null;
        java.lang.String billsView_all_bills = null;
        java.lang.String cgeBillsOne_day_until_updated = null;
        // Reading the fields once into locals means the null check and the text updates see the
        // same objects, even if a setter replaces one meanwhile.
        io.jalvolia.eliqmodels.translation.MyBills bills = mBills;
        io.jalvolia.eliqmodels.translation.CgeBills cgeBills = mCgeBills;
        java.lang.String billsLatest_bill = null;
        java.lang.String billsPay = null;

        // 0x5 is the bills bit plus invalidate-all. Example: after only setCgeBills the flags are
        // 0x2. Then 0x2 & 0x5 is 0, so the bill texts are skipped, while 0x2 & 0x6 is 2, so
        // tvBillInfo is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                // When bills is null the four strings stay null, and they are still passed to
                // setText below rather than the old text being kept.
                if (bills != null) {
                    // read bills.account_balance
                    billsAccount_balance = bills.getAccount_balance();
                    // read bills.view_all_bills
                    billsView_all_bills = bills.getView_all_bills();
                    // read bills.latest_bill
                    billsLatest_bill = bills.getLatest_bill();
                    // read bills.pay
                    billsPay = bills.getPay();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (cgeBills != null) {
                    // read cgeBills.one_day_until_updated
                    cgeBillsOne_day_until_updated = cgeBills.getOne_day_until_updated();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvHeading receives the account balance label and mboundView3 the latest bill label,
            // both from the same MyBills object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayment, billsPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, billsLatest_bill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, billsAccount_balance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBill, billsView_all_bills);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInfo, cgeBillsOne_day_until_updated);
        }
    }
}
