/*
 * Binds the expandable_text_view layout: an expand icon and a text view inside a RelativeLayout
 * root. The root also fills the rlItem field. inflate and bind work as in the other bindings, and
 * bind fails with a NullPointerException when ivExpand or tvText is not found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MaterialTextView tvText;

  private ExpandableTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull RelativeLayout rlItem,
      @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rlItem = rlItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks only the ivExpand and tvText lookups, because rlItem takes the root without a
    // search and so can never be reported missing.
    missingId: {
      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // The root view itself is the rlItem view.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and rlItem are the same object, so getRoot() and rlItem always refer to one view.
      return new ExpandableTextViewBinding((RelativeLayout) rootView, ivExpand, rlItem, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
