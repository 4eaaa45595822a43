/*
 * Supplies BillingRepositoryImpl objects to Dagger from five Providers held in final fields: a
 * billing data source, a home data source, the billing-accounts and user DAOs, and a bills-tab use
 * case. The static create wraps the providers in a factory. Then get resolves each provider and
 * passes the five values to newInstance, the one place that calls the constructor.
 */
package io.jalvolia.core.main_menu.ui.bills.data;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;

import javax.inject.Provider;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<BillingDataSource> billingDataSourceProvider;

  private final Provider<HomeDataSource> homeDataSourceProvider;

  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingDataSource> billingDataSourceProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider) {
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
    this.userDAOProvider = userDAOProvider;
    this.getBillsTabUseCaseProvider = getBillsTabUseCaseProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // Every provider is asked once per get, in constructor-argument order, so each call yields a
    // new repository; whether its dependencies are shared between repositories depends on how each
    // Provider is scoped.
    return newInstance(billingDataSourceProvider.get(), homeDataSourceProvider.get(), billingAccountsDAOProvider.get(), userDAOProvider.get(), getBillsTabUseCaseProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<GetBillsTabUseCase> getBillsTabUseCaseProvider) {
    return new BillingRepositoryImpl_Factory(billingDataSourceProvider, homeDataSourceProvider, billingAccountsDAOProvider, userDAOProvider, getBillsTabUseCaseProvider);
  }

  /**
   * The argument order matches BillingRepositoryImpl's constructor, so a change to that
   * constructor has to be carried into this signature, into create and into the constructor above.
   */
  public static BillingRepositoryImpl newInstance(BillingDataSource billingDataSource,
      HomeDataSource homeDataSource, BillingAccountsDAO billingAccountsDAO, UserDAO userDAO,
      GetBillsTabUseCase getBillsTabUseCase) {
    return new BillingRepositoryImpl(billingDataSource, homeDataSource, billingAccountsDAO, userDAO, getBillsTabUseCase);
  }
}
