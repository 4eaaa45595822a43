/*
 * View binding for the before_login_top_and_bottom layout. The layout has no views referenced by
 * id, so the holder keeps only a root view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

import java.util.Objects;

public final class BeforeLoginTopAndBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BeforeLoginTopAndBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeforeLoginTopAndBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflates straight into parent, so parent itself, not the inflated content, becomes the
    // binding's root.
    inflater.inflate(R.layout.before_login_top_and_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static BeforeLoginTopAndBottomBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming the parameter, even though the parameter is
    // annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BeforeLoginTopAndBottomBinding(rootView);
  }
}
