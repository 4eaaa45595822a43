/*
 * Binds the eliq_spinner layout, whose root view is itself the spinner, so no child lookup is
 * needed. Both getRoot and eliqSpinner return that same object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class EliqSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatSpinner rootView;

  @NonNull
  public final AppCompatSpinner eliqSpinner;

  private EliqSpinnerBinding(@NonNull AppCompatSpinner rootView,
      @NonNull AppCompatSpinner eliqSpinner) {
    this.rootView = rootView;
    this.eliqSpinner = eliqSpinner;
  }

  @Override
  @NonNull
  public AppCompatSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static EliqSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EliqSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eliq_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EliqSpinnerBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one does no id lookup; null is the only input rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatSpinner throws ClassCastException here.
    AppCompatSpinner eliqSpinner = (AppCompatSpinner) rootView;

    return new EliqSpinnerBinding((AppCompatSpinner) rootView, eliqSpinner);
  }
}
