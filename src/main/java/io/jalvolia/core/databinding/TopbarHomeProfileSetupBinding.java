/*
 * Binds the profile-setup topbar layout, rooted in a LinearLayoutCompat, to typed fields for its
 * required children. inflate loads the layout without attaching and then calls bind. bind requires
 * every child to be present and otherwise throws NullPointerException naming the first missing id.
 * The binding keeps no other state, so getRoot() and the public fields are its whole interface.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("all")
public final class TopbarHomeProfileSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout ivPreviousArrow;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final ProgressBar pbHomeProfile;

  @NonNull
  public final MaterialTextView tvTitle;

  private TopbarHomeProfileSetupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout ivPreviousArrow, @NonNull LinearLayout llBackArrow,
      @NonNull ProgressBar pbHomeProfile, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivPreviousArrow = ivPreviousArrow;
    this.llBackArrow = llBackArrow;
    this.pbHomeProfile = pbHomeProfile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, when given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.topbar_home_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarHomeProfileSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivPreviousArrow, llBackArrow, pbHomeProfile, tvTitle, and only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.ivPreviousArrow;
      LinearLayout ivPreviousArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousArrow == null) {
        break missingId;
      }

      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.pbHomeProfile;
      ProgressBar pbHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeProfile == null) {
        break missingId;
      }

      // tvTitle is found by an id from io.jalvolia.energyinsights.R, not core R.
      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A view from another layout whose children happen to match these ids still fails here with
      // ClassCastException unless its root is a LinearLayoutCompat.
      return new TopbarHomeProfileSetupBinding((LinearLayoutCompat) rootView, ivPreviousArrow,
          llBackArrow, pbHomeProfile, tvTitle);
    }
    // The message carries the full resource name, for example one ending in id/pbHomeProfile when
    // the progress bar is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
