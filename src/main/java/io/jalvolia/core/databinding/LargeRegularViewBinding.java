/*
 * Gives typed access to the large_regular_view layout without data binding: no variables, dirty
 * flags or rebinding, only a lookup of the required value text view. inflate adds the layout into
 * the given parent and then binds that parent, so the binding's root is the parent view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

import java.util.Objects;

public final class LargeRegularViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvValue;

  private LargeRegularViewBinding(@NonNull View rootView, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeRegularViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to this overload attaches the inflated views to it, which is why
    // the lookup below runs on the parent.
    inflater.inflate(R.layout.large_regular_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LargeRegularViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the required view was not found.
    int id;
    missingId: {
      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LargeRegularViewBinding(rootView, tvValue);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
