/*
 * Holds the views of one meter reading item: a submit text view, an icon, and text views for the
 * meter id and type, under a ConstraintLayout root. Callers get an instance from inflate, which
 * loads meter_read_item, or from bind on an existing view. Both paths end in bind, which checks
 * all four children before building the object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class MeterReadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnSubmit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView tvMeterId;

  @NonNull
  public final MaterialTextView tvType;

  private MeterReadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnSubmit, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView tvMeterId, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.icon = icon;
    this.tvMeterId = tvMeterId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the view is a separate step,
    // and it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.meter_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterReadItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Children are checked in the order btnSubmit, icon, tvMeterId, tvType, and the search stops
    // at the first one that is absent.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns the view typed by the assignment, so a view with this id that is
      // not a MaterialTextView fails here with ClassCastException.
      MaterialTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvMeterId;
      MaterialTextView tvMeterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterId == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so the constructor never receives null.
      return new MeterReadItemBinding((ConstraintLayout) rootView, btnSubmit, icon, tvMeterId,
          tvType);
    }
    // The exception message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
