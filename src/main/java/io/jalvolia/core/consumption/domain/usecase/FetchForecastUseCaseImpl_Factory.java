/*
 * Builds FetchForecastUseCaseImpl from a LocationRepository and a GetInsightsTabFeaturesUseCase.
 * The factory keeps only the two providers. get() resolves them in order and passes both to
 * newInstance, which calls the constructor. newInstance can also be used on its own with objects
 * that already exist.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class FetchForecastUseCaseImpl_Factory implements Factory<FetchForecastUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  /**
   * Supplies the GetInsightsTabFeaturesUseCase that is passed as the constructor's second
   * argument.
   */
  private final Provider<GetInsightsTabFeaturesUseCase> getInsightsTabConfigUseCaseProvider;

  public FetchForecastUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabConfigUseCaseProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
  }

  @Override
  public FetchForecastUseCaseImpl get() {
    // The repository comes first, matching the constructor's parameter order; each call creates a
    // new use case.
    return newInstance(locationRepoProvider.get(), getInsightsTabConfigUseCaseProvider.get());
  }

  public static FetchForecastUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabConfigUseCaseProvider) {
    return new FetchForecastUseCaseImpl_Factory(locationRepoProvider, getInsightsTabConfigUseCaseProvider);
  }

  public static FetchForecastUseCaseImpl newInstance(LocationRepository locationRepo,
      GetInsightsTabFeaturesUseCase getInsightsTabConfigUseCase) {
    return new FetchForecastUseCaseImpl(locationRepo, getInsightsTabConfigUseCase);
  }
}
