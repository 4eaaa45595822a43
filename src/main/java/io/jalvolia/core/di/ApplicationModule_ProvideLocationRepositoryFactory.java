/*
 * Provides LocationRepository by handing the Context from appContextProvider to
 * ApplicationModule.provideLocationRepository. get() is the injection entry, and the static helper
 * does the call and the null check.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final ApplicationModule module;

  /**
   * Queried inside get(), so the Context is obtained only when a repository is requested.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideLocationRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * No result is cached; each call builds through the module again.
   */
  @Override
  public LocationRepository get() {
    return provideLocationRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideLocationRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideLocationRepositoryFactory(module, appContextProvider);
  }

  public static LocationRepository provideLocationRepository(ApplicationModule instance, Context appContext) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(appContext));
  }
}
