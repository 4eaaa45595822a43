/*
 * Produces GetFuelUseCaseImpl objects through Dagger's Factory from two providers, one for a fuel
 * repository and one for a location repository. Neither provider is asked for a value at
 * construction. get() resolves both and passes them to newInstance, which calls the use case
 * constructor.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFuelUseCaseImpl_Factory implements Factory<GetFuelUseCaseImpl> {
  private final Provider<FuelRepository> fuelRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  public GetFuelUseCaseImpl_Factory(Provider<FuelRepository> fuelRepoProvider,
      Provider<LocationRepository> locationRepoProvider) {
    this.fuelRepoProvider = fuelRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetFuelUseCaseImpl get() {
    // The fuel repository is resolved first, then the location repository, matching the
    // constructor's parameter order. Swapping the two providers in create or in the constructor
    // would not compile, because their generic types differ.
    return newInstance(fuelRepoProvider.get(), locationRepoProvider.get());
  }

  public static GetFuelUseCaseImpl_Factory create(Provider<FuelRepository> fuelRepoProvider,
      Provider<LocationRepository> locationRepoProvider) {
    return new GetFuelUseCaseImpl_Factory(fuelRepoProvider, locationRepoProvider);
  }

  public static GetFuelUseCaseImpl newInstance(FuelRepository fuelRepo,
      LocationRepository locationRepo) {
    return new GetFuelUseCaseImpl(fuelRepo, locationRepo);
  }
}
