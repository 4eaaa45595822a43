/*
 * Builds GetHighResolutionUseCaseImpl objects through Dagger's Factory from a location repository
 * provider and an insights-tab config provider. Unlike the forecast and dynamic factories, this
 * one takes the config use case, not the features use case. Both providers stay unresolved until
 * get() fetches each one and calls newInstance.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHighResolutionUseCaseImpl_Factory implements Factory<GetHighResolutionUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  public GetHighResolutionUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
  }

  @Override
  public GetHighResolutionUseCaseImpl get() {
    // The location provider is resolved before the config provider because arguments run left to
    // right. Every call creates a distinct use case object, so any sharing between instances has
    // to come from the providers themselves.
    return newInstance(locationRepoProvider.get(), getInsightsTabConfigUseCaseProvider.get());
  }

  public static GetHighResolutionUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider) {
    return new GetHighResolutionUseCaseImpl_Factory(locationRepoProvider, getInsightsTabConfigUseCaseProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static GetHighResolutionUseCaseImpl newInstance(LocationRepository locationRepo,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase) {
    return new GetHighResolutionUseCaseImpl(locationRepo, getInsightsTabConfigUseCase);
  }
}
