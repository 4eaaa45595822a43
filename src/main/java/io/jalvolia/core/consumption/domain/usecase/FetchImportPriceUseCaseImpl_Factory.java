/*
 * Builds FetchImportPriceUseCaseImpl from three dependencies: a LocationRepository, an
 * AppStructureRepository and a GetInsightsTabConfigUseCase. The constructor and create store the
 * three providers untouched, and nothing is resolved until get() runs. get() then reads the
 * providers in that order and passes the values to newInstance, which calls the use-case
 * constructor in the same order.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class FetchImportPriceUseCaseImpl_Factory implements Factory<FetchImportPriceUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<AppStructureRepository> appStructureRepoProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  public FetchImportPriceUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider,
      Provider<AppStructureRepository> appStructureRepoProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.appStructureRepoProvider = appStructureRepoProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
  }

  @Override
  public FetchImportPriceUseCaseImpl get() {
    // Providers are read left to right, so the location repository is resolved first and the
    // insights-tab use case last. Every call produces a new use case.
    return newInstance(locationRepoProvider.get(), appStructureRepoProvider.get(), getInsightsTabConfigUseCaseProvider.get());
  }

  public static FetchImportPriceUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider,
      Provider<AppStructureRepository> appStructureRepoProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    return new FetchImportPriceUseCaseImpl_Factory(locationRepoProvider, appStructureRepoProvider, getInsightsTabConfigUseCaseProvider);
  }

  /**
   * Builds the use case without going through providers, for callers that already hold all three
   * dependencies.
   */
  public static FetchImportPriceUseCaseImpl newInstance(LocationRepository locationRepo,
      AppStructureRepository appStructureRepo,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase) {
    return new FetchImportPriceUseCaseImpl(locationRepo, appStructureRepo, getInsightsTabConfigUseCase);
  }
}
