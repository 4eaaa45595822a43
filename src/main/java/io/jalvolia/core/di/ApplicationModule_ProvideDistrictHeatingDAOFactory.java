/*
 * Provides DistrictHeatingDAO by calling ApplicationModule.provideDistrictHeatingDAO with the
 * application Context. The instance method get() resolves that Context and delegates to the static
 * method, which enforces a non-null result.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.fuel.DistrictHeatingDAO;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDistrictHeatingDAOFactory implements Factory<DistrictHeatingDAO> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideDistrictHeatingDAOFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Every call runs the module method again; this factory holds no DAO instance of its own.
   */
  @Override
  public DistrictHeatingDAO get() {
    return provideDistrictHeatingDAO(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideDistrictHeatingDAOFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideDistrictHeatingDAOFactory(module, appContextProvider);
  }

  public static DistrictHeatingDAO provideDistrictHeatingDAO(ApplicationModule instance, Context appContext) {
    // Throws NullPointerException if the module hands back null, so no null DAO is injected
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDistrictHeatingDAO(appContext));
  }
}
