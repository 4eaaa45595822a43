/*
 * Holds the typed views of the customer-info layout (a spinner sub-binding, a container and a
 * no-data text view) plus a bindable noData string. Static factories inflate that layout or bind
 * an existing view to it. The non-deprecated factories add the default binding component and
 * forward to overloads that pass the layout id to inflateInternal or bind.
 * ActivityCustomerInfoBindingImpl supplies setNoData, which stores the string and updates
 * tvNoData.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  /**
   * Holds the binding of the spinner layout rather than a plain view.
   */
  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayoutCompat llCustomerInfo;

  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Text for the empty state; getNoData returns it, and it is null until set.
   */
  @Bindable
  protected String mNoData;

  protected ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EliqSpinnerBinding dropdown, LinearLayoutCompat llCustomerInfo, MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.llCustomerInfo = llCustomerInfo;
    this.tvNoData = tvNoData;
  }

  public abstract void setNoData(@Nullable String noData);

  @Nullable
  public String getNoData() {
    return mNoData;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, passes a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by the activity_customer_info layout id and casts the result to this type.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
