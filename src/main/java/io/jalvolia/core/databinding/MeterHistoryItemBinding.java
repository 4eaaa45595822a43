/*
 * Wraps one meter history item view: a ConstraintLayout root holding a data LinearLayout and two
 * text views for date and source. inflate creates the view from meter_history_item and passes it
 * to bind. bind collects the three children and throws if any is absent, so every field of a built
 * instance is non-null.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class MeterHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvSource;

  private MeterHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llData, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvSource) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. With attachToParent true and a null
    // parent, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.meter_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first is
    // reported. For example, if tvDate and tvSource are both absent, the message names tvDate.
    missingId: {
      // llData's id is taken from the energyinsights R class, unlike the other two ids, which come
      // from this module's R.
      id = io.jalvolia.energyinsights.R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      MaterialTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout, because any other view type fails this
      // cast.
      return new MeterHistoryItemBinding((ConstraintLayout) rootView, llData, tvDate, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
