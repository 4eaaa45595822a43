/*
 * Wraps the inflated coordinator-based fragment layout and exposes its app bar, collapsing
 * toolbar, home image, list, toolbar and WeatherView. inflate loads the layout and passes the root
 * to bind, which resolves each child in declaration order and returns a binding only when all six
 * are found. The first missing id is reported in a NullPointerException, so every public field is
 * non-null on a returned binding.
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

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.WeatherView;

public final class PVFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The AppBarLayout that hosts the collapsing toolbar.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeatherView weatherView;

  private PVFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView ivHome, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivHome = ivHome;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PVFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PVFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the coordinator root; a true attachToParent then adds it
    // manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.p_v_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PVFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      // Layout ids mix naming styles, so each field name differs from some of the R.id names it is
      // looked up by.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weatherView;
      // The found view is cast to WeatherView through the generic return, so a view of another
      // type with this id throws ClassCastException.
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new PVFragmentBinding((CoordinatorLayout) rootView, abl, collapsingToolbarLayout,
          ivHome, recyclerView, toolbar, weatherView);
    }
    // id holds the id of the lookup that failed, e.g. R.id.toolbar when abl through recyclerView
    // were found but toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
