/*
 * Supplies UserDAO to Dagger. get() resolves the application Context from its provider and passes
 * it to provideUserDAO on the held ApplicationModule.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.user.UserDAO;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideUserDAOFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserDAO get() {
    // The Context provider and the module are consulted afresh on every get(); any sharing of the
    // DAO is up to the module or the component.
    return provideUserDAO(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideUserDAOFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideUserDAOFactory(module, appContextProvider);
  }

  public static UserDAO provideUserDAO(ApplicationModule instance, Context appContext) {
    // A null DAO from the module fails here via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDAO(appContext));
  }
}
