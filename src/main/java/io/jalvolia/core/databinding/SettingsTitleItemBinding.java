/*
 * Wraps a settings title layout whose root is itself the title text view, so bind needs no child
 * lookup and both the root and tvTitle point to the same object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SettingsTitleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  private SettingsTitleItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the text view itself; adding it to the parent happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTitleItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialTextView, or this cast throws ClassCastException.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new SettingsTitleItemBinding((MaterialTextView) rootView, tvTitle);
  }
}
