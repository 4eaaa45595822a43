/*
 * Creates GetTemperatureUseCaseImpl objects through Dagger's Factory from a single location
 * repository provider. The provider is resolved only inside get(), which hands the repository to
 * newInstance.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTemperatureUseCaseImpl_Factory implements Factory<GetTemperatureUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public GetTemperatureUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetTemperatureUseCaseImpl get() {
    // Each call resolves the provider again and constructs a separate instance; this factory
    // caches nothing.
    return newInstance(locationRepoProvider.get());
  }

  public static GetTemperatureUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider) {
    return new GetTemperatureUseCaseImpl_Factory(locationRepoProvider);
  }

  // Static path for callers that already have a repository and need no provider.
  public static GetTemperatureUseCaseImpl newInstance(LocationRepository locationRepo) {
    return new GetTemperatureUseCaseImpl(locationRepo);
  }
}
