/*
 * Base binding for the item_bill_header layout. It exposes the settings button, the last-update
 * text view and the no-data text view, plus three bindable values: a CgeBills and two strings.
 * Subclasses implement the setters that record a change and schedule a rebind, while the getters
 * here just return the stored fields. Every static inflate and bind overload reaches
 * ViewDataBinding with the item_bill_header layout ID. The library uses that ID to choose the
 * concrete binding object to return.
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
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;

public abstract class ItemBillHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialTextView tvLastUpdate;

  @NonNull
  public final MaterialTextView tvNoData;

  @Bindable
  protected CgeBills mBills;

  @Bindable
  protected String mLastUpdateText;

  @Bindable
  protected String mNoDataText;

  protected ItemBillHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSettings, MaterialTextView tvLastUpdate, MaterialTextView tvNoData) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.tvLastUpdate = tvLastUpdate;
    this.tvNoData = tvNoData;
  }

  public abstract void setBills(@Nullable CgeBills Bills);

  @Nullable
  public CgeBills getBills() {
    return mBills;
  }

  public abstract void setLastUpdateText(@Nullable String LastUpdateText);

  @Nullable
  public String getLastUpdateText() {
    return mLastUpdateText;
  }

  public abstract void setNoDataText(@Nullable String NoDataText);

  @Nullable
  public String getNoDataText() {
    return mNoDataText;
  }

  @NonNull
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class. Attaching
    // to root follows attachToRoot.
    return ViewDataBinding.<ItemBillHeaderBinding>inflateInternal(inflater, R.layout.item_bill_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillHeaderBinding>inflateInternal(inflater, R.layout.item_bill_header, null, false, component);
  }

  public static ItemBillHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library builds the binding for that layout, then casts it to
    // this type.
    return (ItemBillHeaderBinding)bind(component, view, R.layout.item_bill_header);
  }
}
