/*
 * Gives typed access to the views of the month-plus screen. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up each required child by id in a fixed
 * order. The first lookup that comes back null stops the search, and the id held at that moment
 * becomes the resource name in a NullPointerException, so no partly filled binding is ever built.
 * The subheader child is wrapped in its own InsightsSubheaderBinding, and getRoot returns the
 * CoordinatorLayout to attach.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;

public final class FragmentMonthPlusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private FragmentMonthPlusBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout llData,
      @NonNull SpinKitView loading, @NonNull RecyclerView recyclerView,
      @NonNull InsightsSubheaderBinding subHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llData = llData;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.subHeader = subHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root itself.
   */
  @NonNull
  public static FragmentMonthPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and added afterwards, so attachToParent true needs a
   * non-null parent or addView fails.
   */
  @NonNull
  public static FragmentMonthPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthPlusBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the block can name the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below.
    missingId: {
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

      // llData and tvTitle take their ids from io.jalvolia.energyinsights.R; the rest use
      // io.jalvolia.core.R.
      id = io.jalvolia.energyinsights.R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subHeader;
      // Looked up as a plain View, then passed to InsightsSubheaderBinding.bind to build the
      // nested binding kept in subHeader.
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      InsightsSubheaderBinding binding_subHeader = InsightsSubheaderBinding.bind(subHeader);

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMonthPlusBinding((CoordinatorLayout) rootView, abl,
          collapsingToolbarLayout, llData, loading, recyclerView, binding_subHeader, tvTitle);
    }
    // For example, if recyclerView is absent, id still holds R.id.recyclerView, and
    // getResourceName yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
