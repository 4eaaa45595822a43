/*
 * Holds typed references to a header made of left and right arrow images and a text view inside a
 * layout whose root is a CoordinatorLayout. Both inflate methods end in bind, which looks up each
 * child by id. bind either builds the holder or throws, naming the first view it could not find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ViewpagerHeaderWithArrowsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppCompatImageView ivLeftArrow;

  public final AppCompatImageView ivRightArrow;

  public final AppCompatTextView tvHeaderText;

  private ViewpagerHeaderWithArrowsBinding(CoordinatorLayout rootView,
      AppCompatImageView ivLeftArrow, AppCompatImageView ivRightArrow,
      AppCompatTextView tvHeaderText) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ViewpagerHeaderWithArrowsBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout parameters of the layout's root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ViewpagerHeaderWithArrowsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned root as the
    // inflated view itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_header_with_arrows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewpagerHeaderWithArrowsBinding bind(View rootView) {
    int id;
    // id always holds the id of the last lookup, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.ivLeftArrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      AppCompatTextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ViewpagerHeaderWithArrowsBinding((CoordinatorLayout) rootView, ivLeftArrow,
          ivRightArrow, tvHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
