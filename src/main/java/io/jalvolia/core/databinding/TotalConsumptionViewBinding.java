/*
 * Declares the data-binding class for the total consumption layout, exposing typed fields for an
 * info icon, a container and two text views. It is abstract: ViewDataBinding's inflateInternal and
 * bind, keyed by the layout id, return the concrete instance, and this class casts it back to its
 * own type. The constructor only forwards the component, root and local field count to the
 * superclass before storing the views. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("all")
public abstract class TotalConsumptionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayoutCompat llConsumption;

  @NonNull
  public final MaterialTextView tvTotalAmount;

  @NonNull
  public final MaterialTextView tvTotalTitle;

  /**
   * Not called by users; _bindingComponent, _root and _localFieldCount are passed unchanged to
   * ViewDataBinding.
   */
  protected TotalConsumptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgInfo, LinearLayoutCompat llConsumption,
      MaterialTextView tvTotalAmount, MaterialTextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.llConsumption = llConsumption;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
  }

  @NonNull
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, while the returned binding
    // still wraps the layout's own views.
    return ViewDataBinding.<TotalConsumptionViewBinding>inflateInternal(inflater, R.layout.total_consumption_view, root, attachToRoot, component);
  }

  @NonNull
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TotalConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and gets no container layout params.
    return ViewDataBinding.<TotalConsumptionViewBinding>inflateInternal(inflater, R.layout.total_consumption_view, null, false, component);
  }

  public static TotalConsumptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TotalConsumptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // No per-id lookup happens here. The library binds the view against this layout id and returns
    // a general ViewDataBinding, which is then cast to this type.
    return (TotalConsumptionViewBinding)bind(component, view, R.layout.total_consumption_view);
  }
}
