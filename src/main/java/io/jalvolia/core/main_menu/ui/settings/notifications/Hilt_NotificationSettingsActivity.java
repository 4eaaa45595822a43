/*
 * Base class for NotificationSettingsActivity that triggers Hilt field injection once the activity
 * has a context. The constructor registers a context-available listener that calls inject().
 * inject() fetches the component from this activity through the holder cast and asks it, as a
 * NotificationSettingsActivity injector, to fill this object.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_NotificationSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NotificationSettingsActivity() {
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
    // The flag is set before the component call, so repeat invocations return without injecting
    // twice.
    if (!injected) {
      injected = true;
      ((NotificationSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationSettingsActivity(UnsafeCasts.<NotificationSettingsActivity>unsafeCast(this));
    }
  }
}
