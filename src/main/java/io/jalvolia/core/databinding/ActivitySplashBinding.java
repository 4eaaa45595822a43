/*
 * Binds the activity_splash layout, whose root is a RelativeLayout holding one required image
 * view. inflate creates the tree and passes it to bind, which checks for the image and, when it is
 * absent, fails with an exception naming its id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fullscreenContent;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout llSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fullscreenContent, @NonNull RelativeLayout llSplash) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.llSplash = llSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      AppCompatImageView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      // The view carrying this id is the root, which findChildViewById would not match because it
      // looks only below the root, so the root is cast instead.
      RelativeLayout llSplash = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, fullscreenContent, llSplash);
    }
    // Only reached when fullscreen_content is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
