/*
 * Holds the views of one notification_outage_item row: a button, an included line layout, and
 * date, heading, location and message text views. Both inflate overloads end in bind, which
 * callers may also call on a view they already have. bind looks up the six children in a fixed
 * order, wrapping the line view in a LineBinding. It stops at the first missing child, so if
 * btnNotification and tvDate are both absent, only btnNotification is reported.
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

public final class NotificationOutageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvMessage;

  private NotificationOutageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull LineBinding lineView,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.lineView = lineView;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOutageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. The root is
   * inflated with attachToRoot false so the returned view is the row itself, not the parent, and
   * is then added manually.
   */
  @NonNull
  public static NotificationOutageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_outage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOutageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labelled block bypasses the constructor and goes to the throw, with id
    // still holding the lookup that failed.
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
      // The included line layout is found as a plain View, then LineBinding.bind resolves its own
      // children. Errors from that step come out of that call.
      LineBinding binding_lineView = LineBinding.bind(lineView);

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

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Built only when all six children exist; a layout root that is not a ConstraintLayout fails
      // this cast.
      return new NotificationOutageItemBinding((ConstraintLayout) rootView, btnNotification,
          binding_lineView, tvDate, tvHeading, tvLocation, tvMessage);
    }
    // getResourceName gives the full name of the failed id for the exception text, and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
