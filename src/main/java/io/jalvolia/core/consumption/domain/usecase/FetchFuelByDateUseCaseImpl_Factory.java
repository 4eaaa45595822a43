/*
 * Creates FetchFuelByDateUseCaseImpl around a FuelRepository. get() pulls the repository from its
 * provider and sends it through newInstance to the constructor. create and newInstance are static
 * entry points, one for the graph and one for direct construction.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.FuelRepository;

import javax.inject.Provider;

public final class FetchFuelByDateUseCaseImpl_Factory implements Factory<FetchFuelByDateUseCaseImpl> {
  private final Provider<FuelRepository> fuelRepoProvider;

  public FetchFuelByDateUseCaseImpl_Factory(Provider<FuelRepository> fuelRepoProvider) {
    this.fuelRepoProvider = fuelRepoProvider;
  }

  @Override
  public FetchFuelByDateUseCaseImpl get() {
    // The factory stores nothing but the provider, so each call yields a new use case.
    return newInstance(fuelRepoProvider.get());
  }

  public static FetchFuelByDateUseCaseImpl_Factory create(
      Provider<FuelRepository> fuelRepoProvider) {
    return new FetchFuelByDateUseCaseImpl_Factory(fuelRepoProvider);
  }

  public static FetchFuelByDateUseCaseImpl newInstance(FuelRepository fuelRepo) {
    return new FetchFuelByDateUseCaseImpl(fuelRepo);
  }
}
