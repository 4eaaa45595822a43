/*
 * Holds direct references to the views of the home profile dialog layout, whose LinearLayoutCompat
 * root is also exposed as toolbarTopbar. inflate builds the view tree and hands it to bind. bind
 * looks up the fragment container, the card and the included top bar by id, wraps the top bar in
 * its own TopbarHomeProfileBinding, and throws if any of them is absent. No data is bound here;
 * the class spares callers repeated view lookups.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ActivityHomeProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final MaterialCardView linearLayout4;

  @NonNull
  public final LinearLayoutCompat toolbarTopbar;

  @NonNull
  public final TopbarHomeProfileBinding topbar;

  private ActivityHomeProfileDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragment, @NonNull MaterialCardView linearLayout4,
      @NonNull LinearLayoutCompat toolbarTopbar, @NonNull TopbarHomeProfileBinding topbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.linearLayout4 = linearLayout4;
    this.toolbarTopbar = toolbarTopbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      MaterialCardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root itself serves as toolbarTopbar, so no lookup is needed; the cast fails with
      // ClassCastException if the root is of another type.
      LinearLayoutCompat toolbarTopbar = (LinearLayoutCompat) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The included top bar gets its own binding, which checks its own child views.
      TopbarHomeProfileBinding binding_topbar = TopbarHomeProfileBinding.bind(topbar);

      return new ActivityHomeProfileDialogBinding((LinearLayoutCompat) rootView, fragment,
          linearLayout4, toolbarTopbar, binding_topbar);
    }
    // id still holds the last id tried, so the message names the first required view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
