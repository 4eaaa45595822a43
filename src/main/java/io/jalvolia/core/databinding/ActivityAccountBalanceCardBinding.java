/*
 * Holds typed references to the views of the account balance card layout, plus two bindable
 * translation objects, MyBills and CgeBills, whose setters a subclass must implement. Callers get
 * an instance from inflate, which builds R.layout.activity_account_balance_card, or from bind,
 * which wraps a view already inflated from it. Either way, text sources are pushed in with
 * setBills and setCgeBills. The getters only return the last value stored in the protected fields,
 * so they read null until a setter has run.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;
import io.jalvolia.eliqmodels.translation.MyBills;

public abstract class ActivityAccountBalanceCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llAccBalRow;

  @NonNull
  public final LinearLayout llAccountBalance;

  @NonNull
  public final LinearLayout llBillView;

  @NonNull
  public final ConstraintLayout llItem;

  /**
   * A binding object for a nested layout, not a View; reach the views inside that layout through
   * its own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceDate;

  @NonNull
  public final MaterialTextView tvBillInfo;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final MaterialTextView viewBill;

  /**
   * Holds the last value given to setBills; it is null until that setter runs, and getBills
   * returns it unchanged.
   */
  @Bindable
  protected MyBills mBills;

  /**
   * Holds the last value given to setCgeBills, null until that setter runs; getCgeBills returns it
   * as is.
   */
  @Bindable
  protected CgeBills mCgeBills;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch. Each view
   * argument goes straight into the final field of the same name.
   */
  protected ActivityAccountBalanceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPayment, ConstraintLayout dataView,
      AppCompatImageView imgInfo, AppCompatImageView ivDownload, AppCompatImageView ivIcon,
      LinearLayout llAccBalRow, LinearLayout llAccountBalance, LinearLayout llBillView,
      ConstraintLayout llItem, LayoutProgressBarBinding progressBar, AppCompatTextView tvAmount,
      AppCompatTextView tvBalance, AppCompatTextView tvBalanceDate, MaterialTextView tvBillInfo,
      AppCompatTextView tvDate, AppCompatTextView tvHeading, AppCompatTextView tvInvoice,
      AppCompatTextView tvStatus, MaterialTextView viewBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.dataView = dataView;
    this.imgInfo = imgInfo;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.llAccBalRow = llAccBalRow;
    this.llAccountBalance = llAccountBalance;
    this.llBillView = llBillView;
    this.llItem = llItem;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceDate = tvBalanceDate;
    this.tvBillInfo = tvBillInfo;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvInvoice = tvInvoice;
    this.tvStatus = tvStatus;
    this.viewBill = viewBill;
  }

  /**
   * Abstract so the subclass can both store the value and mark the bill texts for rebinding; null
   * is accepted.
   */
  public abstract void setBills(@Nullable MyBills bills);

  @Nullable
  public MyBills getBills() {
    return mBills;
  }

  public abstract void setCgeBills(@Nullable CgeBills cgeBills);

  @Nullable
  public CgeBills getCgeBills() {
    return mCgeBills;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; the other inflate overloads end in this form
   * or the two-argument one below.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBalanceCardBinding>inflateInternal(inflater, R.layout.activity_account_balance_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is attached nowhere and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBalanceCardBinding>inflateInternal(inflater, R.layout.activity_account_balance_card, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityAccountBalanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning an instance made for
   * R.layout.activity_account_balance_card.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBalanceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountBalanceCardBinding)bind(component, view, R.layout.activity_account_balance_card);
  }
}
