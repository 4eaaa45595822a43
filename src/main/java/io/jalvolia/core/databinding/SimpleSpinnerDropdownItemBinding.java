/*
 * Binds the spinner dropdown item layout, whose top view is itself the checked text view, so bind
 * performs no child lookups. inflate builds that view and hands it to bind, which casts it once
 * and stores it in both fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  // Same object as rootView, exposed under the name text1 for callers that want the text view
  // directly.
  @NonNull
  public final AppCompatCheckedTextView text1;

  private SimpleSpinnerDropdownItemBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming rootView instead of failing later at the cast or in a
    // caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatCheckedTextView.
    AppCompatCheckedTextView view = (AppCompatCheckedTextView) rootView;
    return new SimpleSpinnerDropdownItemBinding((AppCompatCheckedTextView) rootView, view);
  }
}
