/*
 * Base binding for the item_bill_header_paper layout. It mirrors the plain bill header but holds a
 * LinearLayout named cbChangeToDigital instead of a settings button, alongside the last-update and
 * no-data text views. It carries the same three bindable values: a CgeBills and two strings. The
 * setters are abstract, so the concrete subclass decides how a new value reaches the views, while
 * the getters return the stored fields. All inflate and bind overloads go to ViewDataBinding with
 * the item_bill_header_paper layout ID.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;

public abstract class ItemBillHeaderPaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cbChangeToDigital;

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

  protected ItemBillHeaderPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cbChangeToDigital, MaterialTextView tvLastUpdate, MaterialTextView tvNoData) {
    // Forwards _localFieldCount to ViewDataBinding, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChangeToDigital = cbChangeToDigital;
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
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bill_header_paper and returns the binding the library creates
    // for it. Attaching follows attachToRoot.
    return ViewDataBinding.<ItemBillHeaderPaperBinding>inflateInternal(inflater, R.layout.item_bill_header_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillHeaderPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillHeaderPaperBinding>inflateInternal(inflater, R.layout.item_bill_header_paper, null, false, component);
  }

  public static ItemBillHeaderPaperBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillHeaderPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for this view. The result is then
    // cast to this type.
    return (ItemBillHeaderPaperBinding)bind(component, view, R.layout.item_bill_header_paper);
  }
}
