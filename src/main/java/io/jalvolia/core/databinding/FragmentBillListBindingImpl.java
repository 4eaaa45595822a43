/*
 * Binds the bill-list fragment layout to a MyBills translation object, filling the payment button,
 * the two headers, the bill title and the empty-list text, plus the content descriptions of both
 * info icons. Construction gathers the layout's views into a 26-slot array, passes them to the
 * parent class, clears their tags and marks everything dirty. A setter records which input changed
 * in mDirtyFlags under a lock and schedules a rebind. executeBindings later takes and clears those
 * bits and pushes the strings into the views. A CgeBills value is accepted but only stored.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.network.R;

public class FragmentBillListBindingImpl extends FragmentBillListBinding  {

    /**
     * Left null, so mapBindings gets no include table; the included layouts at slots 9, 10 and 11
     * are wrapped by their own bind calls in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array built by mapBindings, for example
     * R.id.list to slot 25, which the constructor casts to the RecyclerView; slots 0 to 9 are not
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar id comes from the imported io.jalvolia.network.R, while every other id
        // in this table is qualified with io.jalvolia.core.R.
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(io.jalvolia.core.R.id.spFilter, 11);
        sViewsWithIds.put(io.jalvolia.core.R.id.main_content, 12);
        sViewsWithIds.put(io.jalvolia.core.R.id.appBarLayout, 13);
        sViewsWithIds.put(io.jalvolia.core.R.id.collapsing_toolbar_layout, 14);
        sViewsWithIds.put(io.jalvolia.core.R.id.llAccountBalance, 15);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvAmount, 16);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvBalanceDate, 17);
        sViewsWithIds.put(io.jalvolia.core.R.id.llLatestBill, 18);
        sViewsWithIds.put(io.jalvolia.core.R.id.llAmount, 19);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvBillAmount, 20);
        sViewsWithIds.put(io.jalvolia.core.R.id.ivDownload, 21);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvDueDate, 22);
        sViewsWithIds.put(io.jalvolia.core.R.id.tvStatus, 23);
        sViewsWithIds.put(io.jalvolia.core.R.id.shadow, 24);
        sViewsWithIds.put(io.jalvolia.core.R.id.list, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * The slot count of 26 must exceed the highest index used, 25, or mapBindings would have no
     * room for the list view.
     */
    public FragmentBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the exact order the parent constructor declares its parameters, so
     * reordering either side binds views to the wrong fields or throws ClassCastException; the 0
     * passed as local field count means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private FragmentBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (bindings[10] != null) ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[10]) : null
            , (android.view.View) bindings[24]
            , (bindings[11] != null) ? io.jalvolia.core.databinding.EliqSpinnerBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Clears the tags on the views that receive values, leaving each tag free once the views
        // are found.
        this.btnPayment.setTag(null);
        this.clTitle.setTag(null);
        this.headerAccount.setTag(null);
        this.headerBill.setTag(null);
        this.imgInfoAccount.setTag(null);
        this.imgInfoBills.setTag(null);
        // The included top bar is wrapped only when its root view was found in slot 9; otherwise
        // the field stays null.
        this.topbarBinding = (bindings[9] != null) ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[9]) : null;
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBillTitle.setTag(null);
        this.tvNoData.setTag(null);
        // invalidateAll here replaces the initial all-ones flags with 0x4, so the first
        // executeBindings fills every text even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4, the full-rebind bit, then schedules a rebind;
     * a pending 0x1 is dropped but not needed, since 0x4 alone passes the 0x5 mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or invalidateAll and the next
     * executeBindings.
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
     * Id 16 selects MyBills and id 7 selects CgeBills; for any other id nothing is stored and
     * false is returned, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setMyBills((io.jalvolia.eliqmodels.translation.MyBills) variable);
        }
        else if (7 == variableId) {
            setCgeBills((io.jalvolia.eliqmodels.translation.CgeBills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of property 16, then
     * schedules the rebind that reads the new value.
     */
    @Override
    public void setMyBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills MyBills) {
        this.mMyBills = MyBills;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and schedules no rebind,
     * and executeBindings never reads it.
     */
    @Override
    public void setCgeBills(@Nullable io.jalvolia.eliqmodels.translation.CgeBills CgeBills) {
        this.mCgeBills = CgeBills;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a setter running meanwhile sets fresh
     * bits for the next pass instead of having them wiped. The mask 0x5 covers both 0x1 and 0x4:
     * after construction the flags are 0x4, 0x4 & 0x5 = 0x4, so all views are filled; after
     * setMyBills alone, 0x1 & 0x5 = 0x1 does the same.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myBillsLatestBill = null;
        java.lang.String myBillsPay = null;
        java.lang.String myBillsPreviousBills = null;
        io.jalvolia.eliqmodels.translation.MyBills myBills = mMyBills;
        java.lang.String myBillsInfoDialogDescription = null;
        java.lang.String myBillsNoBillsYet = null;
        java.lang.String myBillsAccountBalance = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null MyBills all six strings stay null, so the views below are given null
                // text and null descriptions rather than keeping their old values.
                if (myBills != null) {
                    // read myBills.latest_bill
                    myBillsLatestBill = myBills.getLatest_bill();
                    // read myBills.pay
                    myBillsPay = myBills.getPay();
                    // read myBills.previous_bills
                    myBillsPreviousBills = myBills.getPrevious_bills();
                    // read myBills.info_dialog_description
                    myBillsInfoDialogDescription = myBills.getInfo_dialog_description();
                    // read myBills.account_balance
                    myBillsAccountBalance = myBills.getAccount_balance();
                    // read myBills.no_bills_yet
                    myBillsNoBillsYet = myBills.getNo_bills_yet();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayment, myBillsPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerAccount, myBillsAccountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerBill, myBillsLatestBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTitle, myBillsPreviousBills);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, myBillsNoBillsYet);
            // The content descriptions are written only when the build SDK is 4 or above, and both
            // info icons receive the same description string.
            if(getBuildSdkInt() >= 4) {
                this.imgInfoAccount.setContentDescription(myBillsInfoDialogDescription);
                this.imgInfoBills.setContentDescription(myBillsInfoDialogDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // 0x1: myBills changed, 0x4: full rebind
    private final io.jalvolia.core.databinding.TopbarBinding topbarBinding;
}
