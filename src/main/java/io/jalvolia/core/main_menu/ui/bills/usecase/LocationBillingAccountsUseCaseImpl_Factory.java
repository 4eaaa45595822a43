/*
 * Supplies LocationBillingAccountsUseCaseImpl objects to Dagger, combining a location use case
 * from the consumption domain with a home billing repository. create stores both Providers, and
 * get draws one value from each and passes them to newInstance, which calls the constructor.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;

import javax.inject.Provider;

public final class LocationBillingAccountsUseCaseImpl_Factory implements Factory<LocationBillingAccountsUseCaseImpl> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<HomeBillingRepository> homeBillingRepositoryProvider;

  public LocationBillingAccountsUseCaseImpl_Factory(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<HomeBillingRepository> homeBillingRepositoryProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.homeBillingRepositoryProvider = homeBillingRepositoryProvider;
  }

  @Override
  public LocationBillingAccountsUseCaseImpl get() {
    // The location use case is drawn before the repository, in the constructor's parameter order,
    // and each call results in a new use case object.
    return newInstance(getLocationUseCaseProvider.get(), homeBillingRepositoryProvider.get());
  }

  public static LocationBillingAccountsUseCaseImpl_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<HomeBillingRepository> homeBillingRepositoryProvider) {
    return new LocationBillingAccountsUseCaseImpl_Factory(getLocationUseCaseProvider, homeBillingRepositoryProvider);
  }

  public static LocationBillingAccountsUseCaseImpl newInstance(
      GetLocationUseCase getLocationUseCase, HomeBillingRepository homeBillingRepository) {
    return new LocationBillingAccountsUseCaseImpl(getLocationUseCase, homeBillingRepository);
  }
}
