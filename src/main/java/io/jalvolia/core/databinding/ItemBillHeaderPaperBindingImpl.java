/*
 * Binds three values (a last-update string, a bills translation object and a no-data string) into
 * the text views of an inflated layout. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later copies and clears those bits
 * under the lock and rewrites only the views whose bits are set. invalidateAll sets bit 0x8, which
 * every mask in executeBindings includes, so the first pass writes every view.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.energyinsights.R;

public class ItemBillHeaderPaperBindingImpl extends ItemBillHeaderPaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the checkbox id to slot 6 so mapBindings stores that view even though no expression
        // binds it; the constructor hands slot 6 to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_change_to_digital, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBillHeaderPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) from the tagged views and the id map
        // above, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBillHeaderPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the LinearLayout and slots 3 and 4 are the two text views that the superclass
        // stores; the local field count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag after mapping leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        // Slot 5 holds an included layout that may be absent, so the field stays null rather than
        // failing.
        this.mboundView01 = bindings[5] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLastUpdate.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing because 0x8 alone
                // selects every view.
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
        // These ids match the ones passed to notifyPropertyChanged below; any other id returns
        // false.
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
    public void setLastUpdateText(@Nullable java.lang.String LastUpdateText) {
        this.mLastUpdateText = LastUpdateText;
        synchronized(this) {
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
    public void setNoDataText(@Nullable java.lang.String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastUpdateText = mLastUpdateText;
        io.jalvolia.eliqmodels.translation.CgeBills bills = mBills;
        java.lang.String noDataText = mNoDataText;

        // 0x9 selects lastUpdateText or invalidate, 0xa bills or invalidate, 0xc noDataText or
        // invalidate; after only setBills, dirtyFlags is 0x2, so only the two bills texts are
        // rewritten.
        long dirtyFlagsDerived0 = (dirtyFlags & 0x9L);
        java.lang.String billsBillSettingsDescriptionSetDigital = null;
        long dirtyFlagsDerived1 = (dirtyFlags & 0xaL);
        java.lang.String billsBillSettingsYesIWantDigitalBills = null;
        long dirtyFlagsDerived2 = (dirtyFlags & 0xcL);


        if ((dirtyFlagsDerived1 != 0)) {
            // With null bills both strings stay null, so both views receive null text.
            if ((bills) != (null)) {
                // read bills.bill_settings_yes_i_want_digital_bills
                billsBillSettingsYesIWantDigitalBills = bills.getBill_settings_yes_i_want_digital_bills();
                // read bills.bill_settings_description_set_digital
                billsBillSettingsDescriptionSetDigital = bills.getBill_settings_description_set_digital();
            }
        }

        if ((dirtyFlagsDerived1) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billsBillSettingsDescriptionSetDigital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billsBillSettingsYesIWantDigitalBills);
        }
        if ((dirtyFlagsDerived0) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, lastUpdateText);
        }
        if ((dirtyFlagsDerived2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastUpdateText
        flag 1 (0x2L): bills
        flag 2 (0x4L): noDataText
        flag 3 (0x8L): null
    flag mapping end*/
}
