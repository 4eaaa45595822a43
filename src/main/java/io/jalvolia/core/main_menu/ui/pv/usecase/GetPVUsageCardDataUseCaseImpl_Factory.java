/*
 * Creates GetPVUsageCardDataUseCaseImpl from a GetProductionUseCase provider and a
 * LocationRepository provider. get() reads both, in that order, and passes them to newInstance,
 * which calls the constructor. Each get() therefore returns a new use case.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCase;

import javax.inject.Provider;

public final class GetPVUsageCardDataUseCaseImpl_Factory implements Factory<GetPVUsageCardDataUseCaseImpl> {
  /**
   * This provider feeds the first constructor argument of GetPVUsageCardDataUseCaseImpl.
   */
  private final Provider<GetProductionUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetPVUsageCardDataUseCaseImpl_Factory(
      Provider<GetProductionUseCase> getProductionDynamicUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetPVUsageCardDataUseCaseImpl get() {
    // The argument order follows newInstance's parameters; the two types differ, so a swap would
    // not compile.
    return newInstance(getProductionDynamicUseCaseProvider.get(), locationRepositoryProvider.get());
  }

  public static GetPVUsageCardDataUseCaseImpl_Factory create(
      Provider<GetProductionUseCase> getProductionDynamicUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetPVUsageCardDataUseCaseImpl_Factory(getProductionDynamicUseCaseProvider, locationRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a production use case and location repository they
   * already hold, with no null checks.
   */
  public static GetPVUsageCardDataUseCaseImpl newInstance(
      GetProductionUseCase getProductionDynamicUseCase, LocationRepository locationRepository) {
    return new GetPVUsageCardDataUseCaseImpl(getProductionDynamicUseCase, locationRepository);
  }
}
