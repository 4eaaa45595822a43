/*
 * Binds the spinner item layout, whose top view is itself a Material text view, so there are no
 * child lookups. inflate builds the view and passes it to bind, which casts it and stores that one
 * object as both the root and text1.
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

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  // Refers to the same object as rootView; there is no separate child text view.
  @NonNull
  public final MaterialTextView text1;

  private SimpleSpinnerItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding happens below when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a MaterialTextView.
    MaterialTextView view = (MaterialTextView) rootView;
    return new SimpleSpinnerItemBinding((MaterialTextView) rootView, view);
  }
}
