/*
 * Binds the top shadow layout, whose single view is both the root and the topbarShadow field.
 * inflate builds it, optionally adds it to a parent, and passes it to bind, which wraps it without
 * any lookup or cast.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class TopShadowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  // Same object as rootView; no child lookup is made for it.
  @NonNull
  public final View topbarShadow;

  private TopShadowViewBinding(@NonNull View rootView, @NonNull View topbarShadow) {
    this.rootView = rootView;
    this.topbarShadow = topbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopShadowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; adding happens below when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.top_shadow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopShadowViewBinding bind(@NonNull View rootView) {
    // Fails with a message naming rootView, since no later step would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, so any view type is accepted as the shadow view.
    View view = rootView;
    return new TopShadowViewBinding(rootView, view);
  }
}
