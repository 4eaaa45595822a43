/*
 * Data-binding holder for the budget_header layout, exposing only the included sub-header as a
 * ViewpagerHeaderWithArrowsBinding. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it.
 * Overloads without a component argument pass DataBindingUtil's default component. No bindable
 * variable is declared here.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public abstract class BudgetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ViewpagerHeaderWithArrowsBinding subHeader;

  protected BudgetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewpagerHeaderWithArrowsBinding subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Filled from the subclass's view mapping. The concrete class passes null if no sub_header
    // view was mapped.
    this.subHeader = subHeader;
  }

  @NonNull
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated header to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BudgetHeaderBinding>inflateInternal(inflater, R.layout.budget_header, root, attachToRoot, component);
  }

  @NonNull
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<BudgetHeaderBinding>inflateInternal(inflater, R.layout.budget_header, null, false, component);
  }

  @NonNull
  public static BudgetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated budget_header layout.
    return (BudgetHeaderBinding)bind(component, view, R.layout.budget_header);
  }
}
