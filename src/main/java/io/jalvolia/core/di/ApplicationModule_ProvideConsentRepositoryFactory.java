/*
 * Provides ConsentRepository objects from ApplicationModule.provideConsentRepository, giving it
 * the Context taken from appContextProvider at call time and refusing a null return.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.consent.data.ConsentRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConsentRepositoryFactory implements Factory<ConsentRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideConsentRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConsentRepository get() {
    return provideConsentRepository(module, appContextProvider.get());
  }

  /**
   * Only forwards to the constructor; both arguments are stored as given and not checked here.
   */
  public static ApplicationModule_ProvideConsentRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideConsentRepositoryFactory(module, appContextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand; it throws
   * NullPointerException if the module yields null.
   */
  public static ConsentRepository provideConsentRepository(ApplicationModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentRepository(appContext));
  }
}
