/*
 * Creates GetForecastUseCaseImpl objects through Dagger's Factory from two stored providers, one
 * for a location repository and one for an insights-tab features use case. Nothing is resolved
 * when the factory is built. get() fetches both values at call time and forwards them to
 * newInstance, which runs the constructor.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetForecastUseCaseImpl_Factory implements Factory<GetForecastUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider;

  public GetForecastUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.getInsightsTabFeaturesUseCaseProvider = getInsightsTabFeaturesUseCaseProvider;
  }

  @Override
  public GetForecastUseCaseImpl get() {
    // The location provider is read before the insights provider because arguments are evaluated
    // left to right. Each call yields a new object.
    return newInstance(locationRepoProvider.get(), getInsightsTabFeaturesUseCaseProvider.get());
  }

  // Static form of the constructor; it stores both providers as they are.
  public static GetForecastUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider) {
    return new GetForecastUseCaseImpl_Factory(locationRepoProvider, getInsightsTabFeaturesUseCaseProvider);
  }

  public static GetForecastUseCaseImpl newInstance(LocationRepository locationRepo,
      GetInsightsTabFeaturesUseCase getInsightsTabFeaturesUseCase) {
    return new GetForecastUseCaseImpl(locationRepo, getInsightsTabFeaturesUseCase);
  }
}
