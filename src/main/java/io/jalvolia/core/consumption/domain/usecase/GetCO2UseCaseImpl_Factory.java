/*
 * Creates GetCO2UseCaseImpl backed by a LocationRepository. get() resolves the repository provider
 * and passes the result through newInstance to the constructor. create wraps a provider in a new
 * factory, and newInstance builds the use case directly from an existing repository.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class GetCO2UseCaseImpl_Factory implements Factory<GetCO2UseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public GetCO2UseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetCO2UseCaseImpl get() {
    // Each call builds a new use case.
    return newInstance(locationRepoProvider.get());
  }

  public static GetCO2UseCaseImpl_Factory create(Provider<LocationRepository> locationRepoProvider) {
    return new GetCO2UseCaseImpl_Factory(locationRepoProvider);
  }

  public static GetCO2UseCaseImpl newInstance(LocationRepository locationRepo) {
    return new GetCO2UseCaseImpl(locationRepo);
  }
}
