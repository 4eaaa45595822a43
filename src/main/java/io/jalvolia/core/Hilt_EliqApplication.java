/*
 * Gives the application its singleton component and injects EliqApplication before the body of
 * Application.onCreate runs.
 */
package io.jalvolia.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EliqApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs once, when the manager first needs the component, and passes this
   * application in as the component's context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerEliqApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EliqApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass must call super.onCreate first, as EliqApplication does, so its fields are injected
   * before its own code runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((EliqApplication_GeneratedInjector) generatedComponent()).injectEliqApplication(UnsafeCasts.<EliqApplication>unsafeCast(this));
    super.onCreate();
  }
}
