/*
 * Gives typed access to the five children of a meter history row: an icon image, an icon
 * container, an icon text, and read and status text views. inflate builds the row from
 * meter_history_row and passes it to bind. bind requires all five children and throws a
 * NullPointerException naming the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class MeterHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llIcon;

  @NonNull
  public final MaterialTextView tvIcon;

  @NonNull
  public final MaterialTextView tvRead;

  @NonNull
  public final MaterialTextView tvStatus;

  private MeterHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llIcon,
      @NonNull MaterialTextView tvIcon, @NonNull MaterialTextView tvRead,
      @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.tvIcon = tvIcon;
    this.tvRead = tvRead;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but adding it by hand keeps attachment under the caller's
    // control. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meter_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterHistoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each step sets id before searching, so on failure id names the view that was not found. For
    // example, if ivIcon is present but llIcon is absent, the message names llIcon and tvIcon is
    // never searched for.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayoutCompat llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      MaterialTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvRead;
      MaterialTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root view itself is cast to ConstraintLayout. Passing a child view or another layout
      // type fails here with ClassCastException.
      return new MeterHistoryRowBinding((ConstraintLayout) rootView, ivIcon, llIcon, tvIcon, tvRead,
          tvStatus);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource name, and that
    // exception would then replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
