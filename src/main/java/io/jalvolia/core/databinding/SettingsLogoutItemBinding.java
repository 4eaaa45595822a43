/*
 * Wraps an inflated logout row made of two images and a label inside a ConstraintLayout. inflate
 * loads this module's layout and passes the root to bind, which resolves each child and returns a
 * binding only when all are present. A missing child ends bind with a NullPointerException
 * carrying the resource name of its id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class SettingsLogoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields are required and are set only through bind.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView tvName;

  private SettingsLogoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLogoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLogoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the row root, which bind wraps; a true attachToParent adds
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_logout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three ids come from io.jalvolia.energyinsights.R rather than this module's R. Each view is
   * required, and the order ivArrow, ivItem, tvName decides which missing view is reported first.
   */
  @NonNull
  public static SettingsLogoutItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = io.jalvolia.energyinsights.R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvName;
      // A view with this id that is not an AppCompatTextView throws ClassCastException.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SettingsLogoutItemBinding((ConstraintLayout) rootView, ivArrow, ivItem, tvName);
    }
    // id holds the id of the failed lookup, e.g. ivItem's id when ivArrow was found but ivItem was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
