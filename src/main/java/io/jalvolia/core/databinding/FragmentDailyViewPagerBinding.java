/*
 * Holds direct references to the views of the fragment_daily_view_pager layout. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id in a fixed order and
 * wraps the five included layouts in their own bindings. It either returns a binding with every
 * field set or throws naming the first id it could not find. The fields are final, so a binding
 * keeps no state that changes after it is built.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;

public final class FragmentDailyViewPagerBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayoutCompat in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout consentOverlay;

  @NonNull
  public final LinearLayoutCompat dataScreen;

  /**
   * The five fields from here to topHeader hold bindings for included layouts, each built by that
   * layout's own bind from the included root view, so their inner views are reached through these
   * objects.
   */
  @NonNull
  public final LayoutConsentYesNoBinding llConsent;

  @NonNull
  public final LayoutWaitDataBinding llWaitData;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding topHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDailyViewPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout abl, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout consentOverlay, @NonNull LinearLayoutCompat dataScreen,
      @NonNull LayoutConsentYesNoBinding llConsent, @NonNull LayoutWaitDataBinding llWaitData,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull InsightsSubheaderBinding subHeader,
      @NonNull ViewpagerHeaderWithArrowsBinding topHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.consentOverlay = consentOverlay;
    this.dataScreen = dataScreen;
    this.llConsent = llConsent;
    this.llWaitData = llWaitData;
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
  public static FragmentDailyViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the returned binding
    // wraps the layout root, not the parent; with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.consentOverlay;
      RelativeLayout consentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (consentOverlay == null) {
        break missingId;
      }

      id = R.id.dataScreen;
      LinearLayoutCompat dataScreen = ViewBindings.findChildViewById(rootView, id);
      if (dataScreen == null) {
        break missingId;
      }

      id = R.id.llConsent;
      View llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }
      // Each included view is wrapped right after it is found, and later ids are looked up only
      // after that wrap has returned.
      LayoutConsentYesNoBinding binding_llConsent = LayoutConsentYesNoBinding.bind(llConsent);

      id = R.id.llWaitData;
      View llWaitData = ViewBindings.findChildViewById(rootView, id);
      if (llWaitData == null) {
        break missingId;
      }
      LayoutWaitDataBinding binding_llWaitData = LayoutWaitDataBinding.bind(llWaitData);

      // Unlike the other ids, this one comes from io.jalvolia.network.R, so the included progress
      // bar's root must carry that module's id.
      id = io.jalvolia.network.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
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

      return new FragmentDailyViewPagerBinding((LinearLayoutCompat) rootView, abl,
          collapsingToolbarLayout, consentOverlay, dataScreen, binding_llConsent, binding_llWaitData,
          binding_progressBar, binding_subHeader, binding_topHeader, viewPager);
    }
    // Turns the id held when the block was left into its full resource name, in the
    // package:type/entry form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
