/*
 * Wraps an inflated settings info row whose only required child is a text view. inflate loads this
 * module's layout and passes its root to bind, which looks up tvName and throws a
 * NullPointerException naming the id if it is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class SettingsInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Called only from bind once tvName has been found.
   */
  private SettingsInfoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row root comes back; a true attachToParent then adds it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from io.jalvolia.energyinsights.R, not this module's R. The lookup succeeds
      // only if both resolve to the same value.
      id = io.jalvolia.energyinsights.R.id.tvName;
      // A view with this id that is not an AppCompatTextView throws ClassCastException.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast fails.
      return new SettingsInfoItemBinding((LinearLayoutCompat) rootView, tvName);
    }
    // With a single lookup, this is reached only when tvName is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
