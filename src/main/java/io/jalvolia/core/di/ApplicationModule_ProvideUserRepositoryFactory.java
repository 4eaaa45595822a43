/*
 * Supplies UserRepository to Dagger. It resolves the application Context from its provider on each
 * get() and passes it to provideUserRepository on the held ApplicationModule.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.user.data.UserRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserRepository get() {
    // Nothing is cached, so two get() calls make two module calls.
    return provideUserRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, appContextProvider);
  }

  public static UserRepository provideUserRepository(ApplicationModule instance, Context appContext) {
    // The static form takes a ready Context. A null from the module becomes an exception through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(appContext));
  }
}
