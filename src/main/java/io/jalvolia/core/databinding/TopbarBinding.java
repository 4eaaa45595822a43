/*
 * Wraps the topbar layout in typed final fields so callers reach its views without repeated
 * lookups. Both inflate overloads load the layout and pass the new root to bind. bind looks up
 * each required child by id in a fixed order and constructs the binding only when all of them are
 * found. The root must be a ConstraintLayout and serves both as getRoot() and as toolbarTopbar. A
 * missing child stops binding with a NullPointerException naming that view's resource.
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
public final class TopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonShare;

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
   * Private, so every instance comes from bind after all of its views have been found non-null.
   */
  private TopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonShare, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llBackArrow, @NonNull TopLeftRightView llLeft,
      @NonNull TopLeftRightView llRight, @NonNull ConstraintLayout toolbarTopbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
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
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent. parent still supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.topbar, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.buttonShare;
      AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // This id comes from io.jalvolia.energyinsights.R, not the core R, so the layout's view must
      // carry that id.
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

      // The root is cast rather than looked up, so toolbarTopbar is the same object as getRoot().
      // A root of another type fails with ClassCastException, not with the missing-id message.
      ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopbarBinding((ConstraintLayout) rootView, buttonShare, ivArrow, llBackArrow,
          llLeft, llRight, toolbarTopbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
