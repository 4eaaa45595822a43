/*
 * Creates BillSettingsViewModel objects for Dagger from a Provider of BillingRepository. create
 * stores the provider, and get asks it for a repository each time and routes it through
 * newInstance, so every get call builds a fresh view model.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class BillSettingsViewModel_Factory implements Factory<BillSettingsViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public BillSettingsViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillSettingsViewModel get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static BillSettingsViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillSettingsViewModel_Factory(billingRepositoryProvider);
  }

  public static BillSettingsViewModel newInstance(BillingRepository billingRepository) {
    return new BillSettingsViewModel(billingRepository);
  }
}
