/*
 * Binds the temperature layout by inflating it straight into a parent the caller supplies and then
 * treating that parent as the binding root. Two views, a value text and a weather icon, are looked
 * up below the root; if either is absent, bind throws naming its id. There is no inflate overload
 * without a parent and no attach flag, because inflation here always adds the layout's content to
 * parent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class TemperatureViewBinding implements ViewBinding {
  // Typed as plain View because the root is whatever parent inflate was given, or whatever view
  // bind was called on.
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView txtValue;

  @NonNull
  public final AppCompatImageView weatherIcon;

  private TemperatureViewBinding(@NonNull View rootView, @NonNull MaterialTextView txtValue,
      @NonNull AppCompatImageView weatherIcon) {
    this.rootView = rootView;
    this.txtValue = txtValue;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent
    // itself, so no addView step follows.
    inflater.inflate(R.layout.temperature_view, parent);
    // Binds the parent, not the inflated result, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static TemperatureViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.txtValue;
      MaterialTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type is accepted as the root.
      return new TemperatureViewBinding(rootView, txtValue, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
