/*
 * Supplies ElectricityDAO through ApplicationModule.provideElectricityDAO, taking the Context from
 * appContextProvider each time get() is called and failing fast on a null DAO.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.fuel.ElectricityDAO;

import javax.inject.Provider;

public final class ApplicationModule_ProvideElectricityDAOFactory implements Factory<ElectricityDAO> {
  private final ApplicationModule module;

  /**
   * Only read inside get(); the constructor stores it without calling it, so building the factory
   * does not need a Context yet.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideElectricityDAOFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ElectricityDAO get() {
    return provideElectricityDAO(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideElectricityDAOFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideElectricityDAOFactory(module, appContextProvider);
  }

  public static ElectricityDAO provideElectricityDAO(ApplicationModule instance, Context appContext) {
    // The null check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityDAO(appContext));
  }
}
