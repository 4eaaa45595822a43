/*
 * Abstract binding for the contact us layout. It exposes three linear layouts and holds one
 * bindable translation value. Its static inflate and bind factories all target
 * activity_contact_us. Variants without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated variant that takes one.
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

import android.widget.LinearLayout;
import io.jalvolia.eliqmodels.translation.SettingsContact;

import io.jalvolia.core.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llSocialMedia;

  /**
   * The value is null until the subclass's setTranslation stores it; getTranslation returns it as
   * stored.
   */
  @Bindable
  protected SettingsContact mTranslation;

  /**
   * The three containers are handed over by the subclass from its resolved bindings, and
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContactInfo, LinearLayout llIcons, LinearLayout llSocialMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactInfo = llContactInfo;
    this.llIcons = llIcons;
    this.llSocialMedia = llSocialMedia;
  }

  public abstract void setTranslation(@Nullable SettingsContact translation);

  @Nullable
  public SettingsContact getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_contact_us view instead of inflating a new one.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
