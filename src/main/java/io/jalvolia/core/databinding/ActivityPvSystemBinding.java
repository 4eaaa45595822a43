/*
 * Gives typed access to the PV system layout: a LinearLayoutCompat root and its child llData.
 * inflate creates the tree and defers to bind, which casts the root and resolves llData by id, or
 * throws naming the missing resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityPvSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llData;

  private ActivityPvSystemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llData) {
    this.rootView = rootView;
    this.llData = llData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation; addView attaches the root afterwards only on
    // request, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_pv_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same energyinsights llData id as in the personal-detail binding, but here the
      // view found must be a LinearLayoutCompat.
      id = io.jalvolia.energyinsights.R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      return new ActivityPvSystemBinding((LinearLayoutCompat) rootView, llData);
    }
    // The lookup's id survives the labeled block, so the exception names the llData resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
