/*
 * Holds direct references to the six child views of the profile list item layout, under a
 * ConstraintLayout root, so callers need no repeated lookups. The inflate overloads build the view
 * hierarchy from the layout resource and pass it to bind. bind resolves each child by id in a
 * fixed order and either returns a complete binding or throws. The one-argument inflate passes no
 * parent and does not attach.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class HomeProfileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnAdd;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private HomeProfileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnAdd, @NonNull AppCompatImageView ivItem,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlData,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.rlData = rlData;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a given parent only supplies layout params. addView runs
    // below only when attachToParent is true, and then parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.home_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so an inflated view with a missing child throws here rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static HomeProfileListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the resource of the view
    // that was not found. For example, if ivItem is missing, id stays at ivItem's value and the
    // lookups for llItem through tvTitle never run.
    missingId: {
      id = io.jalvolia.energyinsights.R.id.btnAdd;
      MaterialTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the passed root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new HomeProfileListItemBinding((ConstraintLayout) rootView, btnAdd, ivItem, llItem,
          rlData, tvName, tvTitle);
    }
    // getResourceName turns the numeric id kept from the failed step into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
