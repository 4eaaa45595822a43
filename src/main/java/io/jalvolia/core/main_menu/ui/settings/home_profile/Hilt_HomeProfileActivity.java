/*
 * Base class for HomeProfileActivity that runs Hilt field injection once the activity has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * casts this activity to a component holder, treats its component as the HomeProfileActivity
 * injector, and injects this object.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_HomeProfileActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeProfileActivity() {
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
    // The flag is set before injecting, so only the first call reaches the component and any later
    // call returns at once.
    if (!injected) {
      injected = true;
      ((HomeProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeProfileActivity(UnsafeCasts.<HomeProfileActivity>unsafeCast(this));
    }
  }
}
