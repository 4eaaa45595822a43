/*
 * Gives typed access to the activity_notifications layout: a category radio group, a notifications
 * recycler view and a no-data text view, under a LinearLayout root. Inflation always happens
 * detached, and the view is attached afterwards only on request, so bind is handed the layout root
 * in every case. bind resolves the three children in a fixed order. At the first one it cannot
 * find, it throws a NullPointerException naming that ID.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoData;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgCategory, @NonNull RecyclerView rvNotifications,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rgCategory = rgCategory;
    this.rvNotifications = rvNotifications;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with attachToRoot false makes the inflater return the layout root with the
    // parent's layout params applied; attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rgCategory is found but rvNotifications is not, id holds
    // R.id.rvNotifications at the break and tvNoData is never looked up.
    missingId: {
      id = R.id.rgCategory;
      RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((LinearLayout) rootView, rgCategory, rvNotifications,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
