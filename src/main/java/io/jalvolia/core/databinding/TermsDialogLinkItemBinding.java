/*
 * Binds the terms dialog link item layout, whose top view is a Material button with no child
 * views. inflate creates that button and bind wraps it, so getRoot is the only access the binding
 * offers.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class TermsDialogLinkItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private TermsDialogLinkItemBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsDialogLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsDialogLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the button is added below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.terms_dialog_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsDialogLinkItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a MaterialButton.
    return new TermsDialogLinkItemBinding((MaterialButton) rootView);
  }
}
