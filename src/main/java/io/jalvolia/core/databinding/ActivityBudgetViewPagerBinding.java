/*
 * Holds references to the budget view-pager layout's root, its included header and its ViewPager2,
 * using plain view lookup with no data variables. inflate creates the layout and hands its root to
 * bind. bind finds each required child by id and throws, naming the missing view's resource, if
 * any child is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.jalvolia.core.R;

public final class ActivityBudgetViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BudgetHeaderBinding header;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBudgetViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BudgetHeaderBinding header, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root view, which bind needs;
    // adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_budget_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so after a break the message below names the view
    // that was not found.
    missingId: {
      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      BudgetHeaderBinding binding_header = BudgetHeaderBinding.bind(header);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new ActivityBudgetViewPagerBinding((RelativeLayout) rootView, binding_header,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
