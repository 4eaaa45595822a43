/*
 * Inflates the settings value layout directly into a caller-supplied parent and binds the title
 * and value text views found under it. Unlike the other bindings there is no detached inflate: the
 * parent is required, the layout is always attached, and the parent itself becomes the binding's
 * root. bind throws a NullPointerException naming the first id that cannot be found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SettingsValueViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  private SettingsValueViewBinding(@NonNull View rootView, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attachToParent flag: the layout is always added to parent.
   */
  @NonNull
  public static SettingsValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the lookups run under parent
    // rather than under a separate layout root.
    inflater.inflate(R.layout.settings_value_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsValueViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // tvTitle's id comes from io.jalvolia.energyinsights.R, while tvValue's comes from this module's
      // R.
      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View type is accepted as the root.
      return new SettingsValueViewBinding(rootView, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
