/*
 * Supplies GasDAO by forwarding the application Context, fetched anew on each get(), to
 * ApplicationModule.provideGasDAO and rejecting a null DAO.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.fuel.GasDAO;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGasDAOFactory implements Factory<GasDAO> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideGasDAOFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GasDAO get() {
    // The Context lookup happens here, once per call, before the module is invoked.
    return provideGasDAO(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideGasDAOFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideGasDAOFactory(module, appContextProvider);
  }

  public static GasDAO provideGasDAO(ApplicationModule instance, Context appContext) {
    // Fails with NullPointerException if provideGasDAO returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGasDAO(appContext));
  }
}
