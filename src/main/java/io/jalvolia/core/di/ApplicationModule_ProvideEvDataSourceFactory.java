/*
 * Provides EvDataSource instances. get() obtains a Context from its provider and passes it with
 * the stored module to provideEvDataSource, which calls ApplicationModule and checks the value for
 * null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.ev.data.EvDataSource;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEvDataSourceFactory implements Factory<EvDataSource> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideEvDataSourceFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public EvDataSource get() {
    return provideEvDataSource(module, appContextProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no validation or caching.
   */
  public static ApplicationModule_ProvideEvDataSourceFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideEvDataSourceFactory(module, appContextProvider);
  }

  public static EvDataSource provideEvDataSource(ApplicationModule instance, Context appContext) {
    // Throws NullPointerException when the module returns null, so fields filled from this path
    // never hold null.
    return Preconditions.checkNotNullFromProvides(instance.provideEvDataSource(appContext));
  }
}
