/*
 * Binds the home-profile topbar layout, whose root is a LinearLayout, to typed fields for its
 * three required children. inflate loads the layout unattached and defers to bind. bind finds the
 * children by id, stops at the first absent one and reports it through a NullPointerException
 * carrying its resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("all")
public final class TopbarHomeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final MaterialTextView tvTitle;

  private TopbarHomeProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llBackArrow,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBackArrow = llBackArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topbar_home_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarHomeProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      // This id is from io.jalvolia.energyinsights.R rather than core R.
      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout-rooted topbars in this
      // package, because of this cast.
      return new TopbarHomeProfileBinding((LinearLayout) rootView, ivIcon, llBackArrow, tvTitle);
    }
    // id here is the first missing view in the order ivIcon, llBackArrow, tvTitle. getResourceName
    // turns it into a readable name and throws Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
