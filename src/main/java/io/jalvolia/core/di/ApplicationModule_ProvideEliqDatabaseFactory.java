/*
 * Supplies the EliqDB object by passing the Context from appContextProvider to
 * ApplicationModule.provideEliqDatabase and requiring a non-null result.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.EliqDB;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEliqDatabaseFactory implements Factory<EliqDB> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideEliqDatabaseFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Calls the module on each invocation, so if a single database instance is required, that
   * sharing has to happen in the module or outside this factory.
   */
  @Override
  public EliqDB get() {
    return provideEliqDatabase(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideEliqDatabaseFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideEliqDatabaseFactory(module, appContextProvider);
  }

  public static EliqDB provideEliqDatabase(ApplicationModule instance, Context appContext) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEliqDatabase(appContext));
  }
}
