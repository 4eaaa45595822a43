/*
 * Binds the info topbar layout, a ConstraintLayout root, to typed final fields for its icons,
 * containers, left slot and title. inflate loads the layout unattached, optionally adds it to a
 * parent, and passes it to bind. bind resolves seven children by id in field order, reuses the
 * root itself as toolbarTopbar, and fails fast with a NullPointerException naming the first id it
 * cannot find. Compared with TopbarBinding it adds imgInfo and llInfo and has no llRight.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TopLeftRightView;

@SuppressWarnings("all")
public final class TopbarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonShare;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBackArrow;

  /**
   * Typed LinearLayoutCompat while llBackArrow is a plain LinearLayout. The assignments in bind
   * rely on the layout declaring these exact classes, or they throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final TopLeftRightView llLeft;

  @NonNull
  public final ConstraintLayout toolbarTopbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopbarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonShare, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBackArrow,
      @NonNull LinearLayoutCompat llInfo, @NonNull TopLeftRightView llLeft,
      @NonNull ConstraintLayout toolbarTopbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.imgInfo = imgInfo;
    this.ivArrow = ivArrow;
    this.llBackArrow = llBackArrow;
    this.llInfo = llInfo;
    this.llLeft = llLeft;
    this.toolbarTopbar = toolbarTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topbar_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and the first null result breaks out with id left on that
    // view's id.
    missingId: {
      id = R.id.buttonShare;
      AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // ivArrow and tvTitle use ids from io.jalvolia.energyinsights.R. The other ids come from core R.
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

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLeft;
      TopLeftRightView llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // toolbarTopbar is the root itself, so unlike every other field it cannot be reported as
      // missing.
      ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

      id = io.jalvolia.energyinsights.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopbarInfoBinding((ConstraintLayout) rootView, buttonShare, imgInfo, ivArrow,
          llBackArrow, llInfo, llLeft, toolbarTopbar, tvTitle);
    }
    // If the failed id has no resource entry, getResourceName throws Resources.NotFoundException
    // instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
