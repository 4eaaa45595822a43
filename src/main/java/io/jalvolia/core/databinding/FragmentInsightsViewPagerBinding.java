/*
 * Binds the insights pager layout. Besides the app bar, the collapsing toolbar and a ViewPager2,
 * it contains three included layouts; each is found as a plain View and then wrapped by its own
 * binding class. bind checks the views in a fixed order and stops at the first missing one,
 * reporting its id, so it never returns a partly built holder.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;

public final class FragmentInsightsViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A nested binding rather than a raw view, which gives access to the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding topHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInsightsViewPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout abl, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull InsightsSubheaderBinding subHeader,
      @NonNull ViewpagerHeaderWithArrowsBinding topHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.progressBar = progressBar;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind starts from the layout root. It is added to
    // parent only afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insights_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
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

      id = R.id.progressBar;
      // Included layouts are looked up by the include's id as a generic View, because their root
      // type is set by the nested layout.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later lookups here, so any failure inside it
      // shows up before subHeader, topHeader and viewPager are checked.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      InsightsSubheaderBinding binding_subHeader = InsightsSubheaderBinding.bind(subHeader);

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      ViewpagerHeaderWithArrowsBinding binding_topHeader = ViewpagerHeaderWithArrowsBinding.bind(topHeader);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayoutCompat.
      return new FragmentInsightsViewPagerBinding((LinearLayoutCompat) rootView, abl,
          collapsingToolbarLayout, binding_progressBar, binding_subHeader, binding_topHeader,
          viewPager);
    }
    // id holds the failing include or view id from this layout, never an id from inside a nested
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
