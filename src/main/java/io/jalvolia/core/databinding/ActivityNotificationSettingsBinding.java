/*
 * Declares the data-binding view holder for activity_notification_settings, exposing an included
 * spinner binding and a data container. Concrete construction is left to a subclass; the static
 * inflate and bind methods hand the layout ID to ViewDataBinding, which creates that subclass. The
 * non-deprecated overloads each pass DataBindingUtil's default component to a deprecated overload
 * that takes an explicit component, so each operation has one path.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import io.jalvolia.core.R;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayout llData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the root view goes to
   * the superclass rather than to a field here.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, EliqSpinnerBinding dropdown, LinearLayout llData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.llData = llData;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is built for the view; the result is cast back to this
    // type.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
