/*
 * Holds the views of one notification_item row: an included line layout plus date, heading and
 * message text views. inflate inflates the layout and passes its root to bind, and callers may
 * also call bind on a view they already have. bind resolves the children in a fixed order,
 * wrapping the line view in its own LineBinding. It throws NullPointerException naming the first
 * id it cannot find.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvMessage;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineBinding lineView, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the inflated root is added with
   * addView. Inflating unattached keeps the row root, not the parent, as what bind receives.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking from this block skips the return and lands on the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      // LineBinding.bind resolves the included layout's children, and any error it raises comes
      // from that call.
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

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes a ConstraintLayout root.
      return new NotificationItemBinding((ConstraintLayout) rootView, binding_lineView, tvDate,
          tvHeading, tvMessage);
    }
    // The message carries the resource name of the first missing child; getResourceName throws if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
