/*
 * Supplies LoginRepository for injection. get() fetches the Context from its provider and forwards
 * it with the stored module to provideLoginRepository, which calls ApplicationModule and checks
 * for null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.login.data.LoginRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final ApplicationModule module;

  /**
   * Resolved at each get() call rather than held as a Context.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideLoginRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LoginRepository get() {
    return provideLoginRepository(module, appContextProvider.get());
  }

  /**
   * Same as calling the constructor; neither argument is checked or resolved here.
   */
  public static ApplicationModule_ProvideLoginRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideLoginRepositoryFactory(module, appContextProvider);
  }

  public static LoginRepository provideLoginRepository(ApplicationModule instance, Context appContext) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(appContext));
  }
}
