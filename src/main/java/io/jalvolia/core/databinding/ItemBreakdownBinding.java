/*
 * Declares the typed handle for the item_breakdown layout: four view references plus five bindable
 * values (category, icon, max, percent, progress). The setters are abstract, so a subclass decides
 * how each value reaches the views, while the getters return whatever was last stored in the
 * protected fields. The static inflate and bind overloads all pass through ViewDataBinding with
 * R.layout.item_breakdown, filling in the default DataBindingComponent when none is given.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ItemBreakdownBinding extends ViewDataBinding {
  /**
   * Declared as a FloatingActionButton; ItemBreakdownBindingImpl sets its image resource from the
   * icon value.
   */
  public final FloatingActionButton cardView;

  public final ProgressBar pbBreakdown;

  public final MaterialTextView tvDescription;

  public final MaterialTextView tvPercent;

  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mMax;

  @Bindable
  protected String mPercent;

  @Bindable
  protected Integer mProgress;

  /**
   * The views arrive already looked up and cast by the subclass; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton cardView, ProgressBar pbBreakdown, MaterialTextView tvDescription,
      MaterialTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pbBreakdown = pbBreakdown;
    this.tvDescription = tvDescription;
    this.tvPercent = tvPercent;
  }

  /**
   * Each setter implementation stores the value, marks it dirty and requests a rebind, so the
   * getters below reflect a value before it is drawn.
   */
  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setMax(@Nullable Integer max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setPercent(@Nullable String percent);

  @Nullable
  public String getPercent() {
    return mPercent;
  }

  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater,ViewGroup,boolean)} if no DataBindingComponent is used.
   */
  @Deprecated
  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because item_breakdown is a data-binding layout whose generated binding
    // is this type.
    return (ItemBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)} if no DataBindingComponent is used.
   */
  @Deprecated
  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it.
    return (ItemBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_breakdown, null, false, component);
  }

  public static ItemBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)} if no DataBindingComponent is used.
   */
  @Deprecated
  public static ItemBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_breakdown layout, or the cast fails.
    return (ItemBreakdownBinding)bind(component, view, R.layout.item_breakdown);
  }
}
