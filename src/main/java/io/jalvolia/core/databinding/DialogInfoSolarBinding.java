/*
 * Wraps the dialog_info_solar layout in typed fields for its ConstraintLayout root and three child
 * views. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * existing tree to bind directly; a missing child stops binding with a NullPointerException.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogInfoSolarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final MaterialTextView tvMessageSolar;

  @NonNull
  public final MaterialTextView tvTitleSolar;

  /**
   * Every argument has been checked for null by bind before it gets here.
   */
  private DialogInfoSolarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCross, @NonNull MaterialTextView tvMessageSolar,
      @NonNull MaterialTextView tvTitleSolar) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvMessageSolar = tvMessageSolar;
    this.tvTitleSolar = tvTitleSolar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoSolarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_solar, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSolarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return with id still naming that
    // lookup; for instance a missing tvMessageSolar leaves id at tvMessageSolar's id, and
    // tvTitleSolar is never searched.
    missingId: {
      // The ids come from io.jalvolia.energyinsights.R. Each must equal the id set in
      // dialog_info_solar.
      id = io.jalvolia.energyinsights.R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvMessageSolar;
      MaterialTextView tvMessageSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSolar == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvTitleSolar;
      MaterialTextView tvTitleSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSolar == null) {
        break missingId;
      }

      return new DialogInfoSolarBinding((ConstraintLayout) rootView, ivCross, tvMessageSolar,
          tvTitleSolar);
    }
    // The resource name of the failed id goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
