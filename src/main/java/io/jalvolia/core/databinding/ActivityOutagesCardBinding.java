/*
 * Declares the data-bound form of the outages card: typed fields for its buttons, heading,
 * expandable text and two included layouts, plus one bindable model of translated outage texts.
 * Every inflate and bind overload ends in the data binding library's inflateInternal or bind,
 * which creates the concrete subclass for this layout. setModel is abstract, so that subclass
 * stores the model and schedules a rebind. Overloads without a component argument pass the
 * library's default component.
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

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.ExpandableTextView;
import io.jalvolia.eliqmodels.translation.CgeHomeOutages;

public abstract class ActivityOutagesCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final MaterialButton btnSupplyMap;

  @NonNull
  public final MaterialButton btnViewOutages;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTextView;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final LineBinding separator;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Stored by the concrete setModel and read back by getModel; null is accepted.
   */
  @Bindable
  protected CgeHomeOutages mModel;

  /**
   * The view arguments arrive already resolved by the subclass in this fixed order, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityOutagesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReport, MaterialButton btnSupplyMap, MaterialButton btnViewOutages,
      ConstraintLayout dataView, ExpandableTextView expandTextView, AppCompatImageView ivAlert,
      LinearLayout linearLayout3, LinearLayout llBtn, LinearLayout llTextView,
      LayoutProgressBarBinding progressBar, LineBinding separator, AppCompatTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.btnSupplyMap = btnSupplyMap;
    this.btnViewOutages = btnViewOutages;
    this.dataView = dataView;
    this.expandTextView = expandTextView;
    this.ivAlert = ivAlert;
    this.linearLayout3 = linearLayout3;
    this.llBtn = llBtn;
    this.llTextView = llTextView;
    this.progressBar = progressBar;
    this.separator = separator;
    this.tvHeading = tvHeading;
  }

  /**
   * Implementations must also mark the model dirty and request a rebind, since storing mModel
   * alone does not update the views.
   */
  public abstract void setModel(@Nullable CgeHomeOutages model);

  @Nullable
  public CgeHomeOutages getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so callers without a custom component take
    // the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding the library created for it,
    // adding the card to root when attachToRoot is true.
    return ViewDataBinding.<ActivityOutagesCardBinding>inflateInternal(inflater, R.layout.activity_outages_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOutagesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutagesCardBinding>inflateInternal(inflater, R.layout.activity_outages_card, null, false, component);
  }

  public static ActivityOutagesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOutagesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id, so this cast
    // relies on the view having been inflated from the outages card layout.
    return (ActivityOutagesCardBinding)bind(component, view, R.layout.activity_outages_card);
  }
}
