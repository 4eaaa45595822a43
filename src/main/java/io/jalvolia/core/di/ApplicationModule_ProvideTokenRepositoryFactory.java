/*
 * Supplies TokenRepository to Dagger by resolving the application Context from its provider and
 * handing it to provideTokenRepository on the held ApplicationModule.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideTokenRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenRepository get() {
    // Each get() resolves the Context and calls the module again, so this factory adds no caching
    // of its own.
    return provideTokenRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideTokenRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideTokenRepositoryFactory(module, appContextProvider);
  }

  public static TokenRepository provideTokenRepository(ApplicationModule instance, Context appContext) {
    // The static form can be called with a Context directly, bypassing the provider. A null result
    // is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(appContext));
  }
}
