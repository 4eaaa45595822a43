/*
 * Data-binding class for the fragment_bill_list layout. It exposes every view with an id as a
 * final field, including two nested bindings for included layouts. It also holds two bindable
 * variables, MyBills and CgeBills, that the layout's expressions read. Unlike the view-binding
 * classes, lookup and casting go through ViewDataBinding, and every inflate and bind overload ends
 * in inflateInternal or ViewDataBinding.bind for R.layout.fragment_bill_list. Callers that pass no
 * component get DataBindingUtil.getDefaultComponent().
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeBills;
import io.jalvolia.eliqmodels.translation.MyBills;

/**
 * Abstract: the setters are left to a concrete subclass, while this class fixes the field set and
 * the factory methods.
 */
public abstract class FragmentBillListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView headerAccount;

  @NonNull
  public final AppCompatTextView headerBill;

  @NonNull
  public final ImageView imgInfoAccount;

  @NonNull
  public final ImageView imgInfoBills;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayoutCompat llAccountBalance;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llLatestBill;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * A nested binding, not a View; reach its views through its own fields or getRoot().
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final View shadow;

  /**
   * Nested EliqSpinnerBinding, whose root and eliqSpinner field are the same spinner view.
   */
  @NonNull
  public final EliqSpinnerBinding spFilter;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBalanceDate;

  @NonNull
  public final AppCompatTextView tvBillAmount;

  @NonNull
  public final MaterialTextView tvBillTitle;

  @NonNull
  public final MaterialTextView tvDueDate;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Backing field read by getMyBills; it changes only if a setMyBills implementation assigns it.
   */
  @Bindable
  protected MyBills mMyBills;

  @Bindable
  protected CgeBills mCgeBills;

  /**
   * Called with views already resolved by the data-binding machinery; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnPayment, ConstraintLayout clTitle,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatTextView headerAccount,
      AppCompatTextView headerBill, ImageView imgInfoAccount, ImageView imgInfoBills,
      AppCompatImageView ivDownload, RecyclerView list, LinearLayoutCompat llAccountBalance,
      LinearLayoutCompat llAmount, LinearLayoutCompat llLatestBill, CoordinatorLayout mainContent,
      LayoutProgressBarBinding progressBar, View shadow, EliqSpinnerBinding spFilter,
      AppCompatTextView tvAmount, MaterialTextView tvBalanceDate, AppCompatTextView tvBillAmount,
      MaterialTextView tvBillTitle, MaterialTextView tvDueDate, MaterialTextView tvNoData,
      MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnPayment = btnPayment;
    this.clTitle = clTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerAccount = headerAccount;
    this.headerBill = headerBill;
    this.imgInfoAccount = imgInfoAccount;
    this.imgInfoBills = imgInfoBills;
    this.ivDownload = ivDownload;
    this.list = list;
    this.llAccountBalance = llAccountBalance;
    this.llAmount = llAmount;
    this.llLatestBill = llLatestBill;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.spFilter = spFilter;
    this.tvAmount = tvAmount;
    this.tvBalanceDate = tvBalanceDate;
    this.tvBillAmount = tvBillAmount;
    this.tvBillTitle = tvBillTitle;
    this.tvDueDate = tvDueDate;
    this.tvNoData = tvNoData;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract: getMyBills returns mMyBills, so an implementation must store the argument there for
   * the getter to match. null is accepted.
   */
  public abstract void setMyBills(@Nullable MyBills myBills);

  @Nullable
  public MyBills getMyBills() {
    return mMyBills;
  }

  /**
   * As with setMyBills, the value must land in mCgeBills for getCgeBills to return it.
   */
  public abstract void setCgeBills(@Nullable CgeBills cgeBills);

  @Nullable
  public CgeBills getCgeBills() {
    return mCgeBills;
  }

  /**
   * Equivalent to inflate(inflater, null, false) with the default component, since the
   * two-argument overload uses a null root and no attach.
   */
  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillListBinding>inflateInternal(inflater, R.layout.fragment_bill_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillListBinding>inflateInternal(inflater, R.layout.fragment_bill_list, null, false, component);
  }

  /**
   * Binds an already inflated fragment_bill_list view using the default component.
   */
  @NonNull
  public static FragmentBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bill_list, since that layout id is what
    // ViewDataBinding.bind is given.
    return (FragmentBillListBinding)bind(component, view, R.layout.fragment_bill_list);
  }
}
