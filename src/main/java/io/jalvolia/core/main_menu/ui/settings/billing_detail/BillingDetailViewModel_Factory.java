/*
 * Builds BillingDetailViewModel for Dagger. get() asks the stored provider for a BillingRepository
 * on each call and passes it to newInstance, which runs the view model's constructor, so every
 * call yields a new view model.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class BillingDetailViewModel_Factory implements Factory<BillingDetailViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public BillingDetailViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingDetailViewModel get() {
    // Provider.get() runs on each call, so whether repeated view models share one repository
    // depends on how that provider is scoped.
    return newInstance(billingRepositoryProvider.get());
  }

  public static BillingDetailViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingDetailViewModel_Factory(billingRepositoryProvider);
  }

  public static BillingDetailViewModel newInstance(BillingRepository billingRepository) {
    return new BillingDetailViewModel(billingRepository);
  }
}
