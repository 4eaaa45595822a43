/*
 * Binds the dialog_confirm layout to typed fields. It has a ConstraintLayout root with title and
 * message texts, positive and negative MaterialButtons and a LinearLayout container. inflate
 * creates the tree, optionally attaches it and calls bind. bind resolves the five ids in order and
 * throws a NullPointerException naming the first missing one.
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

import io.jalvolia.core.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final AppCompatTextView title;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull AppCompatTextView message,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added explicitly, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The ids come from four R classes (core, eliqui, energyinsights and androidx.media); the
    // lookup compares only their int values.
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = io.jalvolia.eliqui.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Negative is looked up before positive, so if both are missing the message names
      // negativeButton.
      id = io.jalvolia.energyinsights.R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast requires a ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) rootView, linearLayout5, message,
          negativeButton, positiveButton, title);
    }
    // getResourceName resolves the id's full name; an id absent from the resource table makes it
    // throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
