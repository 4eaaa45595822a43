/*
 * Writes two strings from a MyBills object into the payment header: the payment-method text into
 * the button and the your-bills text into a text view. setBills stores the object, sets bit 0x1,
 * notifies and requests a rebind; executeBindings copies and clears the flags under the lock and
 * rewrites both views when bit 0x1 or the invalidate bit 0x2 is set.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaymentHeaderBindingImpl extends ItemPaymentHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final io.jalvolia.core.databinding.LineBinding mboundView01;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public ItemPaymentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root, 1 text view, 2 button, 3 included line layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPaymentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.billSettings.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 3 may be empty, leaving the included binding null.
    this.mboundView01 = bindings[3] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces pending bits; 0x2 alone still selects both views.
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
    // Id 3 is the same id setBills notifies; other ids return false.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a concurrent setBills set its bit for the next pass.
      mDirtyFlags = 0;
    }
    io.jalvolia.eliqmodels.translation.MyBills bills = mBills;
    java.lang.String billsPaymentMethod = null;
    java.lang.String billsYourBills = null;

    // Mask 0x3 covers bills and invalidate, so both texts are always written together.
    long dirtyFlagsDerived0 = (dirtyFlags & 0x3L);
    if (dirtyFlagsDerived0 != 0) {
      
          // With null bills both strings stay null and both views get null text.
          if ((bills) != (null)) {
              // read bills.payment_method
              billsPaymentMethod = bills.getPayment_method();
              // read bills.your_bills
              billsYourBills = bills.getYour_bills();
          }
    }
    if ((dirtyFlagsDerived0) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billSettings, billsPaymentMethod);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billsYourBills);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bills
      flag 1 (0x2L): null
  flag mapping end*/
}
