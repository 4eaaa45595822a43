/*
 * Holds a settings row: a LinearLayoutCompat root with a SwitchCompat and a MaterialTextView
 * description. The inflate overloads inflate the layout detached, optionally add it to the parent
 * and pass it to bind. bind finds both children and throws a NullPointerException if either one is
 * absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LayoutNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final MaterialTextView tvDescription;

  private LayoutNotificationSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat switchItem, @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.switchItem = switchItem;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; when attachToParent is true, a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.layout_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, switch first. The first absent one stops the search and its id
    // is reported, so a row missing both views names only the switch.
    missingId: {
      id = R.id.switchItem;
      SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      // This id is read from io.jalvolia.energyinsights.R, while switchItem's comes from
      // io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutNotificationSettingsBinding((LinearLayoutCompat) rootView, switchItem,
          tvDescription);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
