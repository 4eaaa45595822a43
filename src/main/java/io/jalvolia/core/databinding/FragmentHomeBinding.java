/*
 * Wraps the home screen layout, whose root is a CoordinatorLayout, with direct references to its
 * app bar, collapsing toolbar, message text, image, list, toolbar and weather view. The inflate
 * overloads create the tree and then call bind. bind looks up each view by id and either builds
 * the holder or throws an error naming the first view it could not find. The references are
 * resolved once, and nothing is observed or updated afterwards.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.WeatherView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialTextView customMessage;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeatherView weatherView;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MaterialTextView customMessage, @NonNull AppCompatImageView ivHome,
      @NonNull RecyclerView rvHome, @NonNull Toolbar toolbar, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customMessage = customMessage;
    this.ivHome = ivHome;
    this.rvHome = rvHome;
    this.toolbar = toolbar;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree for the caller to add to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and adds the view by hand, so bind gets the
    // layout's own root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id names the view that was missing.
      // For example, if only toolbar is absent, the first five checks pass and the error names
      // R.id.toolbar.
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.custom_message;
      MaterialTextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other type fails
      // here with ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, abl, collapsingToolbarLayout,
          customMessage, ivHome, rvHome, toolbar, weatherView);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
