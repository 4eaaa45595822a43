/*
 * Declares the data-binding contract for the grid_card layout: public view references for the
 * header, grid and solar sections, two separator bindings and one bindable variable, a translation
 * object of type InsightsPvCard. The concrete subclass takes the views from the inflated tree,
 * passes them to this constructor and implements setTranslation; this class only stores the fields
 * and exposes them. Every inflate and bind factory goes through ViewDataBinding with a binding
 * component, which defaults to DataBindingUtil.getDefaultComponent().
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.eliqmodels.translation.InsightsPvCard;

public abstract class GridCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFromGrid;

  @NonNull
  public final AppCompatImageView imgFromGridArrow;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgSolar;

  @NonNull
  public final AppCompatImageView imgToGrid;

  @NonNull
  public final AppCompatImageView imgToGridArrow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout pvGrid;

  @NonNull
  public final LinearLayout pvHeader;

  @NonNull
  public final LinearLayout pvSolar;

  /**
   * Holds a binding of an included line layout rather than a plain view; the subclass creates it
   * with LineBinding.bind on the mapped separator view.
   */
  @NonNull
  public final LineBinding separator1;

  @NonNull
  public final LineBinding separator2;

  @NonNull
  public final TextView tvFromGrid;

  @NonNull
  public final TextView tvFromGridValue;

  @NonNull
  public final AppCompatTextView tvGridTitle;

  @NonNull
  public final AppCompatTextView tvNetProduction;

  @NonNull
  public final AppCompatTextView tvNetProductionDescription;

  @NonNull
  public final TextView tvSolarPercent;

  @NonNull
  public final TextView tvToGrid;

  @NonNull
  public final TextView tvToGridValue;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Written by the subclass's setTranslation and read back by getTranslation; it stays null until
   * set, and the subclass then writes null text.
   */
  @Bindable
  protected InsightsPvCard mTranslation;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected GridCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFromGrid, AppCompatImageView imgFromGridArrow,
      AppCompatImageView imgInfo, AppCompatImageView imgSolar, AppCompatImageView imgToGrid,
      AppCompatImageView imgToGridArrow, LinearLayout linearLayout2, LinearLayout llFrom,
      LinearLayout pvGrid, LinearLayout pvHeader, LinearLayout pvSolar, LineBinding separator1,
      LineBinding separator2, TextView tvFromGrid, TextView tvFromGridValue,
      AppCompatTextView tvGridTitle, AppCompatTextView tvNetProduction,
      AppCompatTextView tvNetProductionDescription, TextView tvSolarPercent, TextView tvToGrid,
      TextView tvToGridValue, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFromGrid = imgFromGrid;
    this.imgFromGridArrow = imgFromGridArrow;
    this.imgInfo = imgInfo;
    this.imgSolar = imgSolar;
    this.imgToGrid = imgToGrid;
    this.imgToGridArrow = imgToGridArrow;
    this.linearLayout2 = linearLayout2;
    this.llFrom = llFrom;
    this.pvGrid = pvGrid;
    this.pvHeader = pvHeader;
    this.pvSolar = pvSolar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvFromGrid = tvFromGrid;
    this.tvFromGridValue = tvFromGridValue;
    this.tvGridTitle = tvGridTitle;
    this.tvNetProduction = tvNetProduction;
    this.tvNetProductionDescription = tvNetProductionDescription;
    this.tvSolarPercent = tvSolarPercent;
    this.tvToGrid = tvToGrid;
    this.tvToGridValue = tvToGridValue;
    this.tvUnit = tvUnit;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; the texts change only
   * when that rebind runs.
   */
  public abstract void setTranslation(@Nullable InsightsPvCard Translation);

  @Nullable
  public InsightsPvCard getTranslation() {
    // Returns the last value passed to setTranslation, with no copy.
    return mTranslation;
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates grid_card through DataBindingUtil and returns the binding
    // registered for that layout. Unlike the view-binding classes, attachToRoot is passed straight
    // through here.
    return (GridCardBinding)ViewDataBinding.<GridCardBinding>inflateInternal(inflater, io.jalvolia.core.R.layout.grid_card, root, attachToRoot, component);
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attach, the inflated card gets no layout params from a parent.
    return (GridCardBinding)ViewDataBinding.<GridCardBinding>inflateInternal(inflater, io.jalvolia.core.R.layout.grid_card, null, false, component);
  }

  @NonNull
  public static GridCardBinding bind(@NonNull View view) {
    // Binds an already inflated grid_card root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class for layout grid_card and binds
    // the given view to it; the cast assumes that class is a GridCardBinding.
    return (GridCardBinding)bind(component, view, io.jalvolia.core.R.layout.grid_card);
  }
}
