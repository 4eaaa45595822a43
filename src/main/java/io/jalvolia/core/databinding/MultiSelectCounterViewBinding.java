/*
 * Wraps an inflated multi_select_counter_view layout and exposes its CounterView and title text
 * view as fields. Both inflate methods end in bind, and callers may also call bind directly on a
 * view they already hold. bind looks up each child by id and builds the object only when every
 * child is present; otherwise it throws NullPointerException naming the missing id.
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
import io.jalvolia.core.ui_components.CounterView;

public final class MultiSelectCounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView counter;

  @NonNull
  public final MaterialTextView tvTitle;

  private MultiSelectCounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView counter, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.counter = counter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. Passing
   * parent to inflate with attachToRoot false still lets the parent supply layout params. bind
   * then receives the inflated root rather than the parent.
   */
  @NonNull
  public static MultiSelectCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectCounterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, carrying
    // the id that failed.
    missingId: {
      id = R.id.counter;
      CounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // This id is read from io.jalvolia.energyinsights.R, not io.jalvolia.core.R, so the lookup uses that
      // class's tvTitle value.
      id = io.jalvolia.energyinsights.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new MultiSelectCounterViewBinding((ConstraintLayout) rootView, counter, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
