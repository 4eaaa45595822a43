/*
 * Base for HomeProfileLocationActivity that injects its members once a Context is available. The
 * constructor registers a listener whose callback runs inject. inject takes the component from
 * this object, treats it as a HomeProfileLocationActivity_GeneratedInjector, and passes this
 * activity to injectHomeProfileLocationActivity.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_HomeProfileLocationActivity extends BaseActivity {
  /**
   * Per-instance guard that limits injection to a single run.
   */
  private boolean injected = false;

  Hilt_HomeProfileLocationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooking the context callback ties injection to context availability, not to construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag first turns every later call into a no-op. The casts throw
    // ClassCastException unless this object is both a GeneratedComponentManagerHolder and a
    // HomeProfileLocationActivity.
    if (!injected) {
      injected = true;
      ((HomeProfileLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeProfileLocationActivity((HomeProfileLocationActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
