/*
 * Declares the typed handle for the layout_breakdown layout: ten view references (a button, three
 * images, three linear containers, three text views) and one bindable InsightsBreakdown value.
 * setTranslation is abstract, so a generated subclass decides which views read from the
 * translation, while getTranslation returns the last stored value. The static inflate and bind
 * overloads resolve to R.layout.layout_breakdown through ViewDataBinding, using the default
 * DataBindingComponent when none is passed.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.InsightsBreakdown;

public abstract class LayoutBreakdownBinding extends ViewDataBinding {
  public final MaterialButton btnAddProfile;

  public final AppCompatImageView ivInfo;

  public final AppCompatImageView ivPreview;

  public final AppCompatImageView ivStud;

  /**
   * llData, llFullData and llNoData are separate containers; this class only holds them and does
   * nothing to their visibility.
   */
  public final LinearLayoutCompat llData;

  public final LinearLayoutCompat llFullData;

  public final LinearLayoutCompat llNoData;

  public final MaterialTextView tvLink;

  public final MaterialTextView tvNoData;

  public final MaterialTextView tvTitle;

  /**
   * Holds the last value passed to setTranslation; it is read by the subclass during its binding
   * pass.
   */
  @Bindable
  protected InsightsBreakdown mTranslation;

  /**
   * All views arrive already looked up by the subclass; the base class only stores them in these
   * final fields.
   */
  protected LayoutBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddProfile, AppCompatImageView ivInfo, AppCompatImageView ivPreview,
      AppCompatImageView ivStud, LinearLayoutCompat llData, LinearLayoutCompat llFullData,
      LinearLayoutCompat llNoData, MaterialTextView tvLink, MaterialTextView tvNoData,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProfile = btnAddProfile;
    this.ivInfo = ivInfo;
    this.ivPreview = ivPreview;
    this.ivStud = ivStud;
    this.llData = llData;
    this.llFullData = llFullData;
    this.llNoData = llNoData;
    this.tvLink = tvLink;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value and request a rebind rather than write views
   * directly.
   */
  public abstract void setTranslation(@Nullable InsightsBreakdown translation);

  @Nullable
  public InsightsBreakdown getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater,ViewGroup,boolean)} if no DataBindingComponent is used.
   */
  @Deprecated
  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes layout_breakdown is a data-binding layout whose generated binding is this
    // type.
    return (LayoutBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)} if no DataBindingComponent is used.
   */
  @Deprecated
  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned detached.
    return (LayoutBreakdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_breakdown, null, false, component);
  }

  public static LayoutBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)} if no DataBindingComponent is used.
   */
  @Deprecated
  public static LayoutBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_breakdown, or the cast fails.
    return (LayoutBreakdownBinding)bind(component, view, R.layout.layout_breakdown);
  }
}
