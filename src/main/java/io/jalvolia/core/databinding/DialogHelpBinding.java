/*
 * Gives typed access to the views of the dialog_help layout. inflate builds the view tree and
 * passes its root to bind, which finds eight required children by id and stores them, with the
 * ConstraintLayout root, in a new instance whose fields never change. bind also works on a tree
 * inflated elsewhere, and throws a NullPointerException naming the id of the first child it cannot
 * find.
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

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvEndDescription;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Called only from bind once every lookup has returned a view, so no field is ever null.
   */
  private DialogHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull AppCompatTextView message,
      @NonNull MaterialButton okButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvEndDescription, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
    this.tvEndDescription = tvEndDescription;
    this.tvLink = tvLink;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; attaching is left to the
    // step below, which calls addView on parent and so needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the id that failed: if
    // linearLayout5 and message are found but okButton is not, the message names okButton.
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // This id and the six after it come from R classes other than io.jalvolia.core.R; each view
      // is found only if the int equals the id dialog_help gives it.
      id = io.jalvolia.eliqui.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvEndDescription;
      AppCompatTextView tvEndDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDescription == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the tree is a ConstraintLayout,
      // which getRoot then returns.
      return new DialogHelpBinding((ConstraintLayout) rootView, linearLayout5, message, okButton,
          title, tvEndDescription, tvLink, tvMail, tvPhone);
    }
    // getResourceName turns the failed int back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
