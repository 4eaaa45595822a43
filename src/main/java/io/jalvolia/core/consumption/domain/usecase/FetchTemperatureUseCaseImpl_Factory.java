/*
 * Creates FetchTemperatureUseCaseImpl backed by a LocationRepository. The constructor and create
 * keep only the provider, and get() resolves it and passes the repository through newInstance to
 * the constructor. newInstance also builds the use case straight from a repository the caller
 * already has.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class FetchTemperatureUseCaseImpl_Factory implements Factory<FetchTemperatureUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public FetchTemperatureUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public FetchTemperatureUseCaseImpl get() {
    // Every call resolves the provider again and returns a new use case.
    return newInstance(locationRepoProvider.get());
  }

  public static FetchTemperatureUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider) {
    return new FetchTemperatureUseCaseImpl_Factory(locationRepoProvider);
  }

  public static FetchTemperatureUseCaseImpl newInstance(LocationRepository locationRepo) {
    return new FetchTemperatureUseCaseImpl(locationRepo);
  }
}
