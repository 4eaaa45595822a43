/*
 * Creates FetchCO2UseCaseImpl backed by a LocationRepository. get() reads the repository provider
 * and passes its value through newInstance to the constructor. create and newInstance give static
 * entry points, one for wiring and one for direct construction.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class FetchCO2UseCaseImpl_Factory implements Factory<FetchCO2UseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public FetchCO2UseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public FetchCO2UseCaseImpl get() {
    // No instance is kept, so every call returns a new use case.
    return newInstance(locationRepoProvider.get());
  }

  public static FetchCO2UseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider) {
    return new FetchCO2UseCaseImpl_Factory(locationRepoProvider);
  }

  public static FetchCO2UseCaseImpl newInstance(LocationRepository locationRepo) {
    return new FetchCO2UseCaseImpl(locationRepo);
  }
}
