/*
 * Binds the dialog_info layout to typed fields: inflate creates the views and bind looks up six
 * required children by id, in field order, before building the instance around the
 * ConstraintLayout root. The first child not found ends the lookups and raises a
 * NullPointerException carrying that child's resource name, so a layout missing any of these ids
 * cannot be bound.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogLinkButton;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogLinkButton, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout linearLayout5, @NonNull MaterialTextView message,
      @NonNull MaterialButton positiveButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.dialogLinkButton = dialogLinkButton;
    this.ivIcon = ivIcon;
    this.linearLayout5 = linearLayout5;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first three ids come from io.jalvolia.core.R; message, positiveButton and title take
      // theirs from other R classes, and each must equal the id dialog_info sets on that view.
      id = R.id.dialog_link_button;
      MaterialButton dialogLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinkButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = io.jalvolia.eliqui.R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // six children were found.
      return new DialogInfoBinding((ConstraintLayout) rootView, dialogLinkButton, ivIcon,
          linearLayout5, message, positiveButton, title);
    }
    // id still holds the value from the lookup that broke out, for example positiveButton's id
    // when only the first four views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
