/*
 * Builds GetLocationBillsUseCaseImpl objects from a single HomeBillingRepository provider; get
 * reads the provider and hands the value to newInstance, which calls the constructor, so every get
 * call creates a fresh use case.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;

import javax.inject.Provider;

public final class GetLocationBillsUseCaseImpl_Factory implements Factory<GetLocationBillsUseCaseImpl> {
  private final Provider<HomeBillingRepository> homeBillingRepositoryProvider;

  public GetLocationBillsUseCaseImpl_Factory(
      Provider<HomeBillingRepository> homeBillingRepositoryProvider) {
    this.homeBillingRepositoryProvider = homeBillingRepositoryProvider;
  }

  @Override
  public GetLocationBillsUseCaseImpl get() {
    return newInstance(homeBillingRepositoryProvider.get());
  }

  public static GetLocationBillsUseCaseImpl_Factory create(
      Provider<HomeBillingRepository> homeBillingRepositoryProvider) {
    return new GetLocationBillsUseCaseImpl_Factory(homeBillingRepositoryProvider);
  }

  /**
   * This is the construction path get uses, and it can also be called with a repository obtained
   * elsewhere.
   */
  public static GetLocationBillsUseCaseImpl newInstance(
      HomeBillingRepository homeBillingRepository) {
    return new GetLocationBillsUseCaseImpl(homeBillingRepository);
  }
}
