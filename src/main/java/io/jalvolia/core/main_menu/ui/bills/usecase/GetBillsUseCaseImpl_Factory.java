/*
 * Produces GetBillsUseCaseImpl objects for Dagger from a BillingRepository Provider. create keeps
 * the provider, and every get call draws a repository from it and passes it to newInstance, so
 * each call returns a new use case instance.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class GetBillsUseCaseImpl_Factory implements Factory<GetBillsUseCaseImpl> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public GetBillsUseCaseImpl_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public GetBillsUseCaseImpl get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static GetBillsUseCaseImpl_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new GetBillsUseCaseImpl_Factory(billingRepositoryProvider);
  }

  public static GetBillsUseCaseImpl newInstance(BillingRepository billingRepository) {
    return new GetBillsUseCaseImpl(billingRepository);
  }
}
