/*
 * Provides BillingAccountsDAO by combining ApplicationModule with an application Context taken
 * from another provider. Each get resolves the Context first and then passes it to
 * provideBillingAccountsDAO, which calls the module and rejects a null DAO.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBillingAccountsDAOFactory implements Factory<BillingAccountsDAO> {
  private final ApplicationModule module;

  /**
   * Queried on every get, so the Context is whatever that provider yields at call time.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideBillingAccountsDAOFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BillingAccountsDAO get() {
    return provideBillingAccountsDAO(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideBillingAccountsDAOFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideBillingAccountsDAOFactory(module, appContextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand.
   */
  public static BillingAccountsDAO provideBillingAccountsDAO(ApplicationModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingAccountsDAO(appContext));
  }
}
