/*
 * Declares the data binding for the consent settings screen: public fields for a line include, a
 * link text, the consent switch and a description text, plus a view model variable whose setter is
 * left to the generated subclass. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the activity_consent_settings layout. Every bind overload ends in the static
 * ViewDataBinding.bind. Both use the default binding component when none is given.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.jalvolia.core.R;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel;

public abstract class ActivityConsentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LineBinding btnLine;

  @NonNull
  public final AppCompatTextView buttonLink;

  @NonNull
  public final SwitchMaterial switchConsent;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * Holds the view model last passed to setViewModel; the subclass writes it and getViewModel only
   * reads it.
   */
  @Bindable
  protected HighResDataConsentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through to
   * ViewDataBinding.
   */
  protected ActivityConsentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineBinding btnLine, AppCompatTextView buttonLink,
      SwitchMaterial switchConsent, AppCompatTextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLine = btnLine;
    this.buttonLink = buttonLink;
    this.switchConsent = switchConsent;
    this.textDescription = textDescription;
  }

  public abstract void setViewModel(@Nullable HighResDataConsentViewModel viewModel);

  @Nullable
  public HighResDataConsentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityConsentSettingsBinding>inflateInternal(inflater, R.layout.activity_consent_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentSettingsBinding>inflateInternal(inflater, R.layout.activity_consent_settings, null, false, component);
  }

  public static ActivityConsentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data binding layer choose the binding class for that layout;
    // the result is cast back to this type.
    return (ActivityConsentSettingsBinding)bind(component, view, R.layout.activity_consent_settings);
  }
}
