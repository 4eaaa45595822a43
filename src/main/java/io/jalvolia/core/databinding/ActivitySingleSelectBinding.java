/*
 * Wraps the activity_single_select layout in a typed holder. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id, wraps the nested top bar in
 * its own binding, and stores them all in final fields. Callers reach the views through these
 * fields and the root through getRoot. Any required view that is absent stops bind with an
 * exception naming it, so a holder exists only when every field is filled.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ActivitySingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView linearLayout4;

  @NonNull
  public final LinearLayout llRadioButton;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat toolbarTopbar;

  /**
   * Binding over the included top bar view found under R.id.topbar.
   */
  @NonNull
  public final TopbarHomeProfileBinding topbar;

  private ActivitySingleSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCardView linearLayout4,
      @NonNull LinearLayout llRadioButton, @NonNull LinearLayoutCompat toolbarTopbar,
      @NonNull TopbarHomeProfileBinding topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.linearLayout4 = linearLayout4;
    this.llRadioButton = llRadioButton;
    this.toolbarTopbar = toolbarTopbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to the next step.
    // Passing true for attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSelectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This id is read from io.jalvolia.energyinsights.R, not io.jalvolia.core.R, so renaming it in that
      // module changes this lookup.
      id = io.jalvolia.energyinsights.R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      MaterialCardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llRadioButton;
      LinearLayout llRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (llRadioButton == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view whose id sits on the
      // root itself is taken by a cast. A root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat toolbarTopbar = (LinearLayoutCompat) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopbarHomeProfileBinding binding_topbar = TopbarHomeProfileBinding.bind(topbar);

      return new ActivitySingleSelectBinding((LinearLayoutCompat) rootView, btnSave,
          linearLayout4, llRadioButton, toolbarTopbar, binding_topbar);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, an absent llRadioButton is named after btnSave and linearLayout4 were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
