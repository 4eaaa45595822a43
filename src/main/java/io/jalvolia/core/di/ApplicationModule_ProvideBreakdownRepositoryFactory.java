/*
 * Provides BreakdownRepository from ApplicationModule with an application Context resolved through
 * a Provider. get looks up the Context and forwards both to the static provideBreakdownRepository.
 * That method invokes the module method and throws NullPointerException if it returns null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBreakdownRepositoryFactory implements Factory<BreakdownRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideBreakdownRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BreakdownRepository get() {
    // The Context provider is consulted on each call and nothing is kept between calls, so each
    // get builds through the module again.
    return provideBreakdownRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideBreakdownRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideBreakdownRepositoryFactory(module, appContextProvider);
  }

  public static BreakdownRepository provideBreakdownRepository(ApplicationModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBreakdownRepository(appContext));
  }
}
