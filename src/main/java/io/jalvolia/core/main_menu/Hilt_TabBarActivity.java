/*
 * Sets up one-time Hilt member injection for TabBarActivity: the constructor registers a listener
 * that calls inject() when a Context becomes available, and the injected flag turns any later call
 * into a no-op.
 */
package io.jalvolia.core.main_menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_TabBarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TabBarActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call returns early.
      injected = true;
      ((TabBarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTabBarActivity((TabBarActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
