/*
 * Binds the ev_battery_view layout: a ConstraintLayout root holding a progress bar and two text
 * views. Inflation passes through bind, which finds each child by id and builds an immutable
 * holder. A layout lacking any of the three ids makes bind throw a NullPointerException with that
 * id's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class EvBatteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final MaterialTextView txtBatteryLevel;

  @NonNull
  public final MaterialTextView txtUpdatedTime;

  private EvBatteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull MaterialTextView txtBatteryLevel,
      @NonNull MaterialTextView txtUpdatedTime) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.txtBatteryLevel = txtBatteryLevel;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ev_battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvBatteryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the failing view. For example,
    // if txtBatteryLevel is missing, progressBar2 is found first, then id is set to
    // R.id.txtBatteryLevel and the break reports that name.
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.txtBatteryLevel;
      MaterialTextView txtBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryLevel == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      MaterialTextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new EvBatteryViewBinding((ConstraintLayout) rootView, progressBar2, txtBatteryLevel,
          txtUpdatedTime);
    }
    // Only a break out of the labelled block gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
