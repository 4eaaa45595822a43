/*
 * Produces FetchBillsUseCaseImpl objects for Dagger, each wrapping a BillingRepository. The
 * factory keeps the Provider it receives from create, and on every get it requests a repository
 * and passes it to newInstance; callers already holding a repository can call newInstance
 * themselves.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class FetchBillsUseCaseImpl_Factory implements Factory<FetchBillsUseCaseImpl> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public FetchBillsUseCaseImpl_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public FetchBillsUseCaseImpl get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static FetchBillsUseCaseImpl_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new FetchBillsUseCaseImpl_Factory(billingRepositoryProvider);
  }

  public static FetchBillsUseCaseImpl newInstance(BillingRepository billingRepository) {
    return new FetchBillsUseCaseImpl(billingRepository);
  }
}
