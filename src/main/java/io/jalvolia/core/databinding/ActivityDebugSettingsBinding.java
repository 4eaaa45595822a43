/*
 * Exposes six views of the debug settings layout as public fields: three buttons, two text views
 * and a list container. It declares no bindable variables. Static factories inflate that layout or
 * attach this binding to an existing view. The non-deprecated factories supply the default binding
 * component and delegate to overloads that pass the layout id to inflateInternal or bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public abstract class ActivityDebugSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClearAccessToken;

  @NonNull
  public final MaterialButton btnClearRefreshToken;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialTextView buildText;

  /**
   * Container view; this binding sets nothing on its children.
   */
  @NonNull
  public final LinearLayout debugList;

  @NonNull
  public final MaterialTextView deviceTokenText;

  /**
   * Assigns the fields in the order given; the subclass chooses which mapped slot feeds each one.
   */
  protected ActivityDebugSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClearAccessToken, MaterialButton btnClearRefreshToken,
      MaterialButton btnSave, MaterialTextView buildText, LinearLayout debugList,
      MaterialTextView deviceTokenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAccessToken = btnClearAccessToken;
    this.btnClearRefreshToken = btnClearRefreshToken;
    this.btnSave = btnSave;
    this.buildText = buildText;
    this.debugList = debugList;
    this.deviceTokenText = deviceTokenText;
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityDebugSettingsBinding>inflateInternal(inflater, R.layout.activity_debug_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, passes a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityDebugSettingsBinding>inflateInternal(inflater, R.layout.activity_debug_settings, null, false, component);
  }

  @NonNull
  public static ActivityDebugSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by the activity_debug_settings layout id and casts the result.
    return (ActivityDebugSettingsBinding)bind(component, view, R.layout.activity_debug_settings);
  }
}
