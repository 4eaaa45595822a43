/*
 * Binds the dialog_terms_and_conditions layout to typed view fields. The inflate overloads build
 * the view tree and then call bind, and a caller can also pass an inflated view to bind directly.
 * Either way, bind looks up six required child views by id and stores them with the root in an
 * immutable instance. If any of those ids is missing from the layout, bind throws a
 * NullPointerException naming the first one absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat linearLayout5;

  @NonNull
  public final LinearLayoutCompat llLinks;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result.
   */
  private DialogTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull LinearLayoutCompat linearLayout5,
      @NonNull LinearLayoutCompat llLinks, @NonNull AppCompatTextView message,
      @NonNull MaterialButton positiveButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.linearLayout5 = linearLayout5;
    this.llLinks = llLinks;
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
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the parent can still supply the root's
    // layout parameters; attaching is then done by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the first view
    // not found. The lookups run in the order closeButton, linearLayout5, llLinks, message,
    // positiveButton, title.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayoutCompat linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.llLinks;
      LinearLayoutCompat llLinks = ViewBindings.findChildViewById(rootView, id);
      if (llLinks == null) {
        break missingId;
      }

      // This id and the next two come from other modules' R classes, not io.jalvolia.core.R. The
      // layout's views must carry exactly these ids.
      id = io.jalvolia.eliqui.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogTermsAndConditionsBinding((ConstraintLayout) rootView, closeButton,
          linearLayout5, llLinks, message, positiveButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
