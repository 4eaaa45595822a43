/*
 * Builds FetchFuelUseCaseImpl from a FuelRepository and an AppStructureRepository, both held as
 * providers. get() resolves the fuel repository first and the app-structure repository second.
 * newInstance then passes them in that order to the constructor, and it also serves callers that
 * already hold both repositories.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;

import javax.inject.Provider;

public final class FetchFuelUseCaseImpl_Factory implements Factory<FetchFuelUseCaseImpl> {
  private final Provider<FuelRepository> fuelRepoProvider;

  private final Provider<AppStructureRepository> appStructureRepoProvider;

  public FetchFuelUseCaseImpl_Factory(Provider<FuelRepository> fuelRepoProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    this.fuelRepoProvider = fuelRepoProvider;
    this.appStructureRepoProvider = appStructureRepoProvider;
  }

  @Override
  public FetchFuelUseCaseImpl get() {
    // Each call creates a new use case. A failure in either provider stops construction before the
    // constructor runs.
    return newInstance(fuelRepoProvider.get(), appStructureRepoProvider.get());
  }

  public static FetchFuelUseCaseImpl_Factory create(Provider<FuelRepository> fuelRepoProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    return new FetchFuelUseCaseImpl_Factory(fuelRepoProvider, appStructureRepoProvider);
  }

  public static FetchFuelUseCaseImpl newInstance(FuelRepository fuelRepo,
      AppStructureRepository appStructureRepo) {
    return new FetchFuelUseCaseImpl(fuelRepo, appStructureRepo);
  }
}
