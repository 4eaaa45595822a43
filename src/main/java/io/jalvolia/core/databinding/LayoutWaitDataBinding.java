/*
 * Holds a waiting screen laid out in a ConstraintLayout with two MaterialTextViews, a header and
 * an estimated-time text. The inflate overloads inflate the layout detached, optionally attach it
 * and call bind. bind finds both texts by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LayoutWaitDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consentControls;

  @NonNull
  public final MaterialTextView textEstimateTime;

  @NonNull
  public final MaterialTextView textHeader;

  private LayoutWaitDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consentControls, @NonNull MaterialTextView textEstimateTime,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.consentControls = consentControls;
    this.textEstimateTime = textEstimateTime;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_wait_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // consentControls is the root itself, not a child, so this field and getRoot return the same
      // object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout consentControls = (ConstraintLayout) rootView;

      // Checked in order, textEstimateTime then textHeader; only the first absent id is reported.
      id = R.id.textEstimateTime;
      MaterialTextView textEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (textEstimateTime == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // rootView was already cast above, so this second cast cannot fail.
      return new LayoutWaitDataBinding((ConstraintLayout) rootView, consentControls,
          textEstimateTime, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
