/*
 * Wraps an inflated settings switch row: a LinearLayout holding a key label and a SwitchMaterial.
 * inflate loads the layout and passes the root to bind, which looks up the label then the switch
 * and returns a binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same R.id as the key text in SettingsDebugSpinnerBinding, but typed here as MaterialTextView.
   */
  @NonNull
  public final MaterialTextView featureKeyText;

  @NonNull
  public final SwitchMaterial featureSwitch;

  private SettingsSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView featureKeyText, @NonNull SwitchMaterial featureSwitch) {
    this.rootView = rootView;
    this.featureKeyText = featureKeyText;
    this.featureSwitch = featureSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attach and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the row root; a true attachToParent then adds it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.feature_key_text;
      MaterialTextView featureKeyText = ViewBindings.findChildViewById(rootView, id);
      if (featureKeyText == null) {
        break missingId;
      }

      id = R.id.feature_switch;
      // A view with this id that is not a SwitchMaterial throws ClassCastException.
      SwitchMaterial featureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new SettingsSwitchBinding((LinearLayout) rootView, featureKeyText, featureSwitch);
    }
    // Names feature_key_text if both are missing, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
