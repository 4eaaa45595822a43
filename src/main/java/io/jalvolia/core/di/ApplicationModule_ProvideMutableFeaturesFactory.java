/*
 * Supplies the Features object through ApplicationModule.provideMutableFeatures, giving it the
 * Context that get() reads from appContextProvider and rejecting a null result.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.features.toggle.Features;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMutableFeaturesFactory implements Factory<Features> {
  private final ApplicationModule module;

  /**
   * Looked up per call, so no Context is needed to construct the factory.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideMutableFeaturesFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Builds through the module each time; whether one Features object is shared across callers is
   * decided by ApplicationModule, not here.
   */
  @Override
  public Features get() {
    return provideMutableFeatures(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideMutableFeaturesFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideMutableFeaturesFactory(module, appContextProvider);
  }

  public static Features provideMutableFeatures(ApplicationModule instance, Context appContext) {
    // Null from the module results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMutableFeatures(appContext));
  }
}
