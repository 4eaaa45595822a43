/*
 * Inflates or binds the insights_home_profile_card layout and keeps typed references to its
 * button, heading, description and top container. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and creates the holder only when
 * every lookup succeeds. If a lookup fails, it throws a NullPointerException naming the missing
 * resource, so the layout and this class must keep the same IDs and view types. getRoot returns
 * the top view for the caller to place on screen.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class InsightsHomeProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddProfile;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeading;

  /**
   * Private, so every instance comes from bind, after all required views have been found.
   */
  private InsightsHomeProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddProfile, @NonNull ConstraintLayout dataView,
      @NonNull LinearLayout lLayoutTop, @NonNull AppCompatTextView tvDescription,
      @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.dataView = dataView;
    this.lLayoutTop = lLayoutTop;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsHomeProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML get no parent to apply to, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsHomeProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent build the root's
    // LayoutParams. Attaching happens separately below, so this method always gets the inflated
    // root back rather than the parent.
    View root = inflater.inflate(R.layout.insights_home_profile_card, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsHomeProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past this block, and id still holds the ID that failed, for the
    // error message.
    missingId: {
      id = R.id.btnAddProfile;
      MaterialButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      // dataView is the root itself rather than a looked-up child, so the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout dataView = (ConstraintLayout) rootView;

      id = R.id.lLayoutTop;
      LinearLayout lLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTop == null) {
        break missingId;
      }

      // This ID comes from io.jalvolia.energyinsights.R, not io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // rootView and dataView end up as the same object.
      return new InsightsHomeProfileCardBinding((ConstraintLayout) rootView, btnAddProfile,
          dataView, lLayoutTop, tvDescription, tvHeading);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
