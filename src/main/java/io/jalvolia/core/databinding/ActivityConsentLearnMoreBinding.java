/*
 * Gives typed access to the consent learn-more screen, whose ConstraintLayout root holds a
 * description text and an included top bar. inflate loads the layout without attaching it, adds it
 * to the parent only when asked, and passes the root to bind. bind resolves both children by id
 * and wraps the top bar in its own binding. If either child is absent, it throws a
 * NullPointerException naming the missing id.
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

public final class ActivityConsentLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textLearnMoreDescription;

  @NonNull
  public final TopbarBinding toolbarTopbar;

  private ActivityConsentLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textLearnMoreDescription, @NonNull TopbarBinding toolbarTopbar) {
    this.rootView = rootView;
    this.textLearnMoreDescription = textLearnMoreDescription;
    this.toolbarTopbar = toolbarTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consent_learn_more, parent, false);
    // If attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentLearnMoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break out of this block skips the return and reaches the exception below, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.textLearnMoreDescription;
      MaterialTextView textLearnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLearnMoreDescription == null) {
        break missingId;
      }

      id = R.id.toolbarTopbar;
      View toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }
      TopbarBinding binding_toolbarTopbar = TopbarBinding.bind(toolbarTopbar);

      return new ActivityConsentLearnMoreBinding((ConstraintLayout) rootView,
          textLearnMoreDescription, binding_toolbarTopbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
