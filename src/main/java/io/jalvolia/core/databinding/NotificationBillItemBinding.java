/*
 * Holds the views of one notification_bill_item row: a button, text fields for heading, location,
 * dates and amount, and two included layouts. The included layouts are wrapped in their own
 * LineBinding and LayoutProgressBarBinding. Callers build an instance through inflate or bind on
 * an existing view. bind checks the children in a fixed order and stops at the first missing one,
 * and an included layout is found before its own bind is called. The object is returned only when
 * every lookup succeeds; otherwise a NullPointerException names the failed id.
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

public final class NotificationBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  /**
   * A nested binding rather than a plain view, so the line's own children are reachable through
   * it.
   */
  @NonNull
  public final LineBinding lineView;

  /**
   * Wraps the included progress bar layout; its views are reached through this binding's fields.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBillDate;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLocation;

  private NotificationBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull LineBinding lineView,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvBillDate, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvLocation) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.lineView = lineView;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvBillDate = tvBillDate;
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
  public static NotificationBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   * The root is inflated unattached so that bind receives the row root instead of the parent.
   */
  @NonNull
  public static NotificationBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBillItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break below skips the constructor call and reaches the throw with id holding the lookup
    // that failed.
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
      // The found view is handed to LineBinding.bind, which resolves that layout's own children. A
      // failure inside it surfaces from that call, not from the throw at the end of this method.
      LineBinding binding_lineView = LineBinding.bind(lineView);

      // This id is read from io.jalvolia.network.R, while the other ids in this method come from
      // io.jalvolia.core.R.
      id = io.jalvolia.network.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same pattern as the line view: find the included root first, then bind its contents.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      MaterialTextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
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

      // Requires the layout root to be a ConstraintLayout; another root type fails the cast with
      // ClassCastException.
      return new NotificationBillItemBinding((ConstraintLayout) rootView, btnNotification,
          binding_lineView, binding_progressBar, tvAmount, tvBillDate, tvDate, tvHeading,
          tvLocation);
    }
    // getResourceName turns the last id tried into its resource name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
