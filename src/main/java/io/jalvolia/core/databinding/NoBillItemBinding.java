/*
 * Abstract data-binding base for the no_bill_item layout: it holds the tvNoData view and the
 * bindable noDataText value. Subclasses implement setNoDataText, and getNoDataText reads the
 * stored value back. The static inflate and bind overloads without a component argument forward to
 * the deprecated overloads with DataBindingUtil's default component. Those overloads hand the
 * layout id to ViewDataBinding to build the concrete binding.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class NoBillItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvNoData;

  /**
   * Written by the subclass setter and read back by getNoDataText; it stays null until a value is
   * set.
   */
  @Bindable
  protected String mNoDataText;

  protected NoBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  public abstract void setNoDataText(@Nullable String noDataText);

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  @NonNull
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates no_bill_item through DataBindingUtil and returns the binding typed
    // to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_bill_item, null, false, component);
  }

  @NonNull
  public static NoBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for no_bill_item and attaches it to the given
    // view. The cast narrows the result to this type.
    return (NoBillItemBinding)bind(component, view, R.layout.no_bill_item);
  }
}
