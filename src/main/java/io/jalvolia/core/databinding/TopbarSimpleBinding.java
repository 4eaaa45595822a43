/*
 * Binds the simple topbar layout, a ConstraintLayout root with a back arrow, left and right
 * TopLeftRightView slots and a title, but no share button. inflate loads the layout without
 * attaching, optionally adds it to a parent, and calls bind. bind finds each required child by id
 * and builds the binding only when all of them are present. A missing child stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TopLeftRightView;

@SuppressWarnings("all")
public final class TopbarSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final TopLeftRightView llLeft;

  @NonNull
  public final TopLeftRightView llRight;

  @NonNull
  public final ConstraintLayout toolbarTopbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private TopbarSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBackArrow,
      @NonNull TopLeftRightView llLeft, @NonNull TopLeftRightView llRight,
      @NonNull ConstraintLayout toolbarTopbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llBackArrow = llBackArrow;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.toolbarTopbar = toolbarTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root; with true it would return
    // parent, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.topbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSimpleBinding bind(@NonNull View rootView) {
    int id;
    // If, say, llRight is absent, the lookups for ivArrow, llBackArrow and llLeft succeed, the
    // llRight check breaks out, and the thrown message names llRight's id. tvTitle is never looked
    // up.
    missingId: {
      // ivArrow and tvTitle ids come from io.jalvolia.energyinsights.R, the rest from core R.
      id = io.jalvolia.energyinsights.R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.llLeft;
      TopLeftRightView llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      TopLeftRightView llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Taken from the cast root rather than from a lookup, so it is the same object that
      // getRoot() returns.
      ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopbarSimpleBinding((ConstraintLayout) rootView, ivArrow, llBackArrow, llLeft,
          llRight, toolbarTopbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
