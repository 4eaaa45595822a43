/*
 * Holds direct references to the views of the home profile setup layout, whose ConstraintLayout
 * root is also exposed as toolbarTopbar. inflate builds the tree and passes it to bind. bind finds
 * the card, the included top bar and the ViewPager2 by id in that order, wraps the top bar in
 * TopbarHomeProfileSetupBinding, and throws at the first view that is absent. Nothing is bound to
 * data here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ActivityHomeProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView linearLayout4;

  @NonNull
  public final ConstraintLayout toolbarTopbar;

  @NonNull
  public final TopbarHomeProfileSetupBinding topbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeProfileSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView linearLayout4, @NonNull ConstraintLayout toolbarTopbar,
      @NonNull TopbarHomeProfileSetupBinding topbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.toolbarTopbar = toolbarTopbar;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout4;
      MaterialCardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root is reused as toolbarTopbar; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The included top bar is bound through its own binding, which runs its own view checks.
      TopbarHomeProfileSetupBinding binding_topbar = TopbarHomeProfileSetupBinding.bind(topbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeProfileSetupBinding((ConstraintLayout) rootView, linearLayout4,
          toolbarTopbar, binding_topbar, viewPager);
    }
    // id holds the id of the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
