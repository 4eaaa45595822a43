/*
 * Declares the typed handle for the item_payment_header layout: one button reference and a
 * bindable MyBills value. The setter is abstract and implemented by the generated subclass, which
 * turns fields of MyBills into view text; the getter returns the last stored value. The static
 * inflate and bind overloads resolve to R.layout.item_payment_header through ViewDataBinding,
 * using the default DataBindingComponent when none is passed.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.MyBills;

public abstract class ItemPaymentHeaderBinding extends ViewDataBinding {
  /**
   * The subclass writes the payment-method text into this button.
   */
  public final MaterialButton billSettings;

  @Bindable
  protected MyBills mBills;

  /**
   * Receives the button already looked up by the subclass constructor.
   */
  protected ItemPaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton billSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billSettings = billSettings;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the view updates on the
   * next binding pass.
   */
  public abstract void setBills(@Nullable MyBills bills);

  @Nullable
  public MyBills getBills() {
    return mBills;
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater,ViewGroup,boolean)} if no DataBindingComponent is used.
   */
  @Deprecated
  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_payment_header being a data-binding layout generated for this type.
    return (ItemPaymentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)} if no DataBindingComponent is used.
   */
  @Deprecated
  @NonNull
  public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is not attached anywhere.
    return (ItemPaymentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_header, null, false, component);
  }

  public static ItemPaymentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)} if no DataBindingComponent is used.
   */
  @Deprecated
  public static ItemPaymentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_payment_header.
    return (ItemPaymentHeaderBinding)bind(component, view, R.layout.item_payment_header);
  }
}
