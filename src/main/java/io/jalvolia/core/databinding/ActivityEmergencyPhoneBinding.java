/*
 * Declares the binding for the emergency phone screen: it exposes the llPhone container and holds
 * an EmergencyPhoneNumber value whose setter a subclass supplies. All the inflate overloads end in
 * inflateInternal with R.layout.activity_emergency_phone. The bind overloads cast the binding that
 * ViewDataBinding returns for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber;

import io.jalvolia.core.R;

public abstract class ActivityEmergencyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhone;

  /**
   * Returned by getTranslation; it stays null until setTranslation in a subclass stores a value.
   */
  @Bindable
  protected EmergencyPhoneNumber mTranslation;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and llPhone is the view the subclass took
   * from the inflated tree.
   */
  protected ActivityEmergencyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
  }

  public abstract void setTranslation(@Nullable EmergencyPhoneNumber translation);

  @Nullable
  public EmergencyPhoneNumber getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new tree is
    // not added to it.
    return ViewDataBinding.<ActivityEmergencyPhoneBinding>inflateInternal(inflater, R.layout.activity_emergency_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityEmergencyPhoneBinding>inflateInternal(inflater, R.layout.activity_emergency_phone, null, false, component);
  }

  @NonNull
  public static ActivityEmergencyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmergencyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id to this type.
    return (ActivityEmergencyPhoneBinding)bind(component, view, R.layout.activity_emergency_phone);
  }
}
