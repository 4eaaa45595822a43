/*
 * Supplies PVSavingRepository by calling ApplicationModule.providePVSavingRepository with the
 * Context that get() fetches from its provider, then insisting the result is not null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePVSavingRepositoryFactory implements Factory<PVSavingRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidePVSavingRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PVSavingRepository get() {
    return providePVSavingRepository(module, appContextProvider.get());
  }

  /**
   * Forwards to the constructor without resolving the provider, so no Context is needed to create
   * the factory.
   */
  public static ApplicationModule_ProvidePVSavingRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidePVSavingRepositoryFactory(module, appContextProvider);
  }

  public static PVSavingRepository providePVSavingRepository(ApplicationModule instance, Context appContext) {
    // Also callable directly with a ready Context; a null module result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePVSavingRepository(appContext));
  }
}
