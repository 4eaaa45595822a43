/*
 * Produces GetBillingAccountUseCaseImpl objects for Dagger around a BillingAccountsDAO, rather
 * than the BillingRepository used by the fetch-bills and get-bills use case factories. create
 * stores the DAO Provider, and get pulls a DAO from it on each call and hands it to newInstance,
 * which runs the constructor.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;

import javax.inject.Provider;

public final class GetBillingAccountUseCaseImpl_Factory implements Factory<GetBillingAccountUseCaseImpl> {
  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  public GetBillingAccountUseCaseImpl_Factory(
      Provider<BillingAccountsDAO> billingAccountsDAOProvider) {
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
  }

  @Override
  public GetBillingAccountUseCaseImpl get() {
    return newInstance(billingAccountsDAOProvider.get());
  }

  public static GetBillingAccountUseCaseImpl_Factory create(
      Provider<BillingAccountsDAO> billingAccountsDAOProvider) {
    return new GetBillingAccountUseCaseImpl_Factory(billingAccountsDAOProvider);
  }

  public static GetBillingAccountUseCaseImpl newInstance(BillingAccountsDAO billingAccountsDAO) {
    return new GetBillingAccountUseCaseImpl(billingAccountsDAO);
  }
}
