/*
 * Holds the views of one notification_report_item row. It exposes a button, two included layouts
 * as nested bindings (line and progress bar), and text views for consumption, cost, their titles,
 * date, heading and location. Callers obtain an instance through inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on an existing view. bind resolves all
 * ten children in a fixed order, checking each included layout's root before binding its contents.
 * It returns only when every lookup succeeds and otherwise throws NullPointerException naming the
 * first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class NotificationReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final LineBinding lineView;

  /**
   * Nested binding over the included progress bar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  /**
   * Text view for the consumption title, which is separate from tvConsumption, the consumption
   * value field.
   */
  @NonNull
  public final MaterialTextView tvConsTitle;

  @NonNull
  public final MaterialTextView tvConsumption;

  @NonNull
  public final MaterialTextView tvCost;

  @NonNull
  public final MaterialTextView tvCostTitle;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLocation;

  private NotificationReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull LineBinding lineView,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvConsTitle,
      @NonNull MaterialTextView tvConsumption, @NonNull MaterialTextView tvCost,
      @NonNull MaterialTextView tvCostTitle, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvLocation) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.lineView = lineView;
    this.progressBar = progressBar;
    this.tvConsTitle = tvConsTitle;
    this.tvConsumption = tvConsumption;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflating with attachToRoot false keeps the row root as the view given to bind, while the
   * parent still supplies layout params.
   */
  @NonNull
  public static NotificationReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break below leaves this block, skips the constructor call and reaches the throw with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.btnNotification;
      MaterialButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // LineBinding.bind resolves the included line layout's own children. Failures there are
      // raised by that call rather than by the throw at the end of this method.
      LineBinding binding_lineView = LineBinding.bind(lineView);

      // This id comes from io.jalvolia.network.R. All other ids here use io.jalvolia.core.R.
      id = io.jalvolia.network.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress bar include is handled like the line: its root must exist here before its
      // contents are bound.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvConsTitle;
      MaterialTextView tvConsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsTitle == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields, so with tvConsumption and tvCost both
      // missing only tvConsumption is reported.
      id = R.id.tvConsumption;
      MaterialTextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvCost;
      MaterialTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      MaterialTextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new NotificationReportItemBinding((ConstraintLayout) rootView, btnNotification,
          binding_lineView, binding_progressBar, tvConsTitle, tvConsumption, tvCost, tvCostTitle,
          tvDate, tvHeading, tvLocation);
    }
    // Converts the failed id to its resource name for the message. If these resources do not know
    // the id, getResourceName throws Resources.NotFoundException instead of this exception being
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
