/*
 * Yields CustomerInfoRepository instances for the dependency graph. The module method
 * provideCustomerInfoRepository does the construction, and this class only supplies it a Context
 * from its provider and guards against a null result.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomerInfoRepositoryFactory implements Factory<CustomerInfoRepository> {
  private final ApplicationModule module;

  /**
   * appContextProvider.get() runs inside get(), so a Context is requested only when a repository
   * is.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideCustomerInfoRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CustomerInfoRepository get() {
    return provideCustomerInfoRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideCustomerInfoRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideCustomerInfoRepositoryFactory(module, appContextProvider);
  }

  public static CustomerInfoRepository provideCustomerInfoRepository(ApplicationModule instance, Context appContext) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerInfoRepository(appContext));
  }
}
