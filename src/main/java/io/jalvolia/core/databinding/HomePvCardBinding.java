/*
 * Declares typed handles for the PV card layout: day and month consumption and production rows,
 * trend icons and percent labels, an insights button, a no-data text and an optional progress bar
 * include. It also declares one bindable translation variable that supplies the card's text. The
 * class is abstract. Its static inflate and bind methods pass the layout resource to the data
 * binding runtime, which creates the concrete subclass and fills the fields. setTranslation is
 * left to that subclass so it can mark its bindings dirty. Overloads without a component argument
 * use the default component from DataBindingUtil.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.LargeRegularTextView;
import io.jalvolia.eliqmodels.translation.HomePVCardTranslation;

public abstract class HomePvCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnInsights;

  @NonNull
  public final AppCompatImageView ivConsumptionTrend;

  @NonNull
  public final AppCompatImageView ivProductionTrend;

  @NonNull
  public final LinearLayoutCompat llConsumptionTrend;

  /**
   * Holds the last value given to setTranslation and is null until one is set. The subclass reads
   * it when it refreshes the texts, and getTranslation returns it as is.
   */
  @Bindable
  protected HomePVCardTranslation mTranslation;

  @NonNull
  public final LinearLayoutCompat llDataView;

  @NonNull
  public final LinearLayoutCompat llDay;

  @NonNull
  public final LinearLayoutCompat llDayConsumption;

  @NonNull
  public final LinearLayoutCompat llDayProduction;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final LinearLayoutCompat llMonthConsumption;

  @NonNull
  public final LinearLayoutCompat llMonthProduction;

  @NonNull
  public final LinearLayoutCompat llProductionTrend;

  /**
   * Binding for an included progress layout. Unlike the other fields it is nullable, because the
   * subclass passes null when that view is absent from the inflated hierarchy.
   */
  @Nullable
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvConsumptionPercent;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final LargeRegularTextView tvDayConsumption;

  @NonNull
  public final LargeRegularTextView tvDayProduction;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final LargeRegularTextView tvMonthConsumption;

  @NonNull
  public final LargeRegularTextView tvMonthProduction;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvProductionPercent;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding, and
   * the subclass passes 0. Each view argument is stored as given, with no null checks.
   */
  protected HomePvCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnInsights, AppCompatImageView ivConsumptionTrend,
      AppCompatImageView ivProductionTrend, LinearLayoutCompat llConsumptionTrend,
      LinearLayoutCompat llDataView, LinearLayoutCompat llDay,
      LinearLayoutCompat llDayConsumption, LinearLayoutCompat llDayProduction,
      LinearLayoutCompat llMonth, LinearLayoutCompat llMonthConsumption,
      LinearLayoutCompat llMonthProduction, LinearLayoutCompat llProductionTrend,
      LayoutProgressBarBinding progressBar, MaterialTextView tvConsumptionPercent,
      MaterialTextView tvDay, LargeRegularTextView tvDayConsumption,
      LargeRegularTextView tvDayProduction, MaterialTextView tvMonth,
      LargeRegularTextView tvMonthConsumption, LargeRegularTextView tvMonthProduction,
      MaterialTextView tvNoData, MaterialTextView tvProductionPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInsights = btnInsights;
    this.ivConsumptionTrend = ivConsumptionTrend;
    this.ivProductionTrend = ivProductionTrend;
    this.llConsumptionTrend = llConsumptionTrend;
    this.llDataView = llDataView;
    this.llDay = llDay;
    this.llDayConsumption = llDayConsumption;
    this.llDayProduction = llDayProduction;
    this.llMonth = llMonth;
    this.llMonthConsumption = llMonthConsumption;
    this.llMonthProduction = llMonthProduction;
    this.llProductionTrend = llProductionTrend;
    this.progressBar = progressBar;
    this.tvConsumptionPercent = tvConsumptionPercent;
    this.tvDay = tvDay;
    this.tvDayConsumption = tvDayConsumption;
    this.tvDayProduction = tvDayProduction;
    this.tvMonth = tvMonth;
    this.tvMonthConsumption = tvMonthConsumption;
    this.tvMonthProduction = tvMonthProduction;
    this.tvNoData = tvNoData;
    this.tvProductionPercent = tvProductionPercent;
  }

  /**
   * Implementations store the value in mTranslation and schedule a rebind, so the card's texts
   * pick it up on the next binding pass.
   */
  public abstract void setTranslation(@Nullable HomePVCardTranslation Translation);

  @Nullable
  public HomePVCardTranslation getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this card's layout resource and returns the binding the runtime
    // created for it, attaching to root only when attachToRoot is true. The explicit type argument
    // fixes the result type.
    return ViewDataBinding.<HomePvCardBinding>inflateInternal(inflater, R.layout.home_pv_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent and no attaching, so the returned root
    // has no layout params from a container.
    return ViewDataBinding.<HomePvCardBinding>inflateInternal(inflater, R.layout.home_pv_card, null, false, component);
  }

  public static HomePvCardBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePvCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this card's layout id. The cast relies on the runtime
    // returning the binding class registered for that layout.
    return (HomePvCardBinding)bind(component, view, R.layout.home_pv_card);
  }
}
