/*
 * Supplies TariffRepository to Dagger. get() first resolves the application Context from its
 * provider, then passes it to provideTariffRepository on the held ApplicationModule.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTariffRepositoryFactory implements Factory<TariffRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideTariffRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TariffRepository get() {
    // The Context is resolved on each get(), just before the module call, so the provider is not
    // touched until a repository is asked for.
    return provideTariffRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideTariffRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideTariffRepositoryFactory(module, appContextProvider);
  }

  public static TariffRepository provideTariffRepository(ApplicationModule instance, Context appContext) {
    // A null returned by the module fails here through checkNotNullFromProvides rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffRepository(appContext));
  }
}
