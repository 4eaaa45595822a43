/*
 * Declares the view fields and three string variables of the billing-detail layout's data binding,
 * plus static factories that inflate that layout or bind an existing view through ViewDataBinding.
 * The variable setters are abstract: a subclass stores each value in the protected fields here and
 * schedules the view update. The getters just return the stored field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ActivityBillingDetailBinding extends ViewDataBinding {
  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayoutCompat llBillingAddress;

  @NonNull
  public final LinearLayoutCompat llPaymentMethod;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Written by the subclass setters; the getters read these fields directly, so a value set before
   * the next rebind is returned at once even though the view shows it only later.
   */
  @Bindable
  protected String mNoData;

  @Bindable
  protected String mBillingAddressTitle;

  @Bindable
  protected String mPaymentMethodTitle;

  protected ActivityBillingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EliqSpinnerBinding dropdown, LinearLayoutCompat llBillingAddress,
      LinearLayoutCompat llPaymentMethod, LinearLayoutCompat topLayout,
      MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.llBillingAddress = llBillingAddress;
    this.llPaymentMethod = llPaymentMethod;
    this.topLayout = topLayout;
    this.tvNoData = tvNoData;
  }

  public abstract void setNoData(@Nullable String noData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  public abstract void setBillingAddressTitle(@Nullable String billingAddressTitle);

  @Nullable
  public String getBillingAddressTitle() {
    return mBillingAddressTitle;
  }

  public abstract void setPaymentMethodTitle(@Nullable String paymentMethodTitle);

  @Nullable
  public String getPaymentMethodTitle() {
    return mPaymentMethodTitle;
  }

  /**
   * Uses the process-wide default binding component; pass attachToRoot as false when the caller
   * adds the view itself.
   */
  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityBillingDetailBinding>inflateInternal(inflater, R.layout.activity_billing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityBillingDetailBinding>inflateInternal(inflater, R.layout.activity_billing_detail, null, false, component);
  }

  @NonNull
  public static ActivityBillingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_billing_detail, the layout id passed here.
    return (ActivityBillingDetailBinding)bind(component, view, R.layout.activity_billing_detail);
  }
}
