/*
 * Wraps an inflated debug settings row: a RelativeLayout holding a header, a key label and a
 * Spinner. inflate loads the layout and passes the root to bind, which looks up the three children
 * in order and returns a binding only if all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class SettingsDebugSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView featureHeader;

  @NonNull
  public final TextView featureKeyText;

  @NonNull
  public final Spinner featureSpinner;

  private SettingsDebugSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView featureHeader, @NonNull TextView featureKeyText,
      @NonNull Spinner featureSpinner) {
    this.rootView = rootView;
    this.featureHeader = featureHeader;
    this.featureKeyText = featureKeyText;
    this.featureSpinner = featureSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root that bind wraps; attaching is done after,
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.settings_debug_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugSpinnerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // Lookup order feature_header, feature_key_text, feature_spinner decides which id is named
      // when several are missing.
      id = R.id.feature_header;
      TextView featureHeader = ViewBindings.findChildViewById(rootView, id);
      if (featureHeader == null) {
        break missingId;
      }

      id = R.id.feature_key_text;
      TextView featureKeyText = ViewBindings.findChildViewById(rootView, id);
      if (featureKeyText == null) {
        break missingId;
      }

      id = R.id.feature_spinner;
      // A view with this id that is not a Spinner throws ClassCastException on assignment.
      Spinner featureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (featureSpinner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new SettingsDebugSpinnerBinding((RelativeLayout) rootView, featureHeader,
          featureKeyText, featureSpinner);
    }
    // Names the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
