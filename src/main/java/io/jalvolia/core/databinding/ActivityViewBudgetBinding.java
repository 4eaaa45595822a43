/*
 * Declares the data-binding holder for the activity_view_budget layout. It exposes the edit
 * button, line chart and description text view as final fields, and it keeps the bindable Budget
 * translation that a subclass applies to the views. Static inflate overloads build an instance by
 * inflating the layout, and bind overloads wrap a view that is already inflated. The overloads
 * without a component argument fall back to DataBindingUtil's default component. Subclasses supply
 * setTranslation, which decides how a new translation reaches the views.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

public abstract class ActivityViewBudgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Read by getTranslation and written by the subclass's setTranslation. It stays null until a
   * translation is set.
   */
  @Bindable
  protected Budget mTranslation;

  protected ActivityViewBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEdit, LineChart lineChart, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.lineChart = lineChart;
    this.tvDescription = tvDescription;
  }

  /**
   * The implementation in this package stores the value, marks it dirty, notifies the property and
   * requests a rebind. A null Budget is accepted.
   */
  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's resource id, which inflates
    // the layout and returns the binding registered for it.
    return ViewDataBinding.<ActivityViewBudgetBinding>inflateInternal(inflater, R.layout.activity_view_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityViewBudgetBinding>inflateInternal(inflater, R.layout.activity_view_budget, null, false, component);
  }

  @NonNull
  public static ActivityViewBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result. The view is expected to be the root of an inflated
    // activity_view_budget layout.
    return (ActivityViewBudgetBinding)bind(component, view, R.layout.activity_view_budget);
  }
}
