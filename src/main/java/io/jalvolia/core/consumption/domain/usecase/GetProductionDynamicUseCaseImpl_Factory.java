/*
 * Builds GetProductionDynamicUseCaseImpl objects through Dagger's Factory from three stored
 * providers: a fuel use case, a location repository and an insights-tab features use case. The
 * constructor only keeps the providers and resolves none of them. Each get() call fetches all
 * three and passes them to newInstance, which runs the use case constructor. create mirrors the
 * constructor as a static method, and newInstance also accepts dependencies that are already
 * resolved.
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
public final class GetProductionDynamicUseCaseImpl_Factory implements Factory<GetProductionDynamicUseCaseImpl> {
  private final Provider<GetFuelUseCase> fuelUcProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider;

  public GetProductionDynamicUseCaseImpl_Factory(Provider<GetFuelUseCase> fuelUcProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider) {
    this.fuelUcProvider = fuelUcProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.getInsightsTabFeaturesUseCaseProvider = getInsightsTabFeaturesUseCaseProvider;
  }

  @Override
  public GetProductionDynamicUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in the order fuel,
    // location, insights. Each call returns a new object, and nothing is cached here.
    return newInstance(fuelUcProvider.get(), locationRepoProvider.get(), getInsightsTabFeaturesUseCaseProvider.get());
  }

  public static GetProductionDynamicUseCaseImpl_Factory create(
      Provider<GetFuelUseCase> fuelUcProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider) {
    return new GetProductionDynamicUseCaseImpl_Factory(fuelUcProvider, locationRepoProvider, getInsightsTabFeaturesUseCaseProvider);
  }

  // Static construction path that needs no providers; the three arguments go to the constructor in
  // the same order.
  public static GetProductionDynamicUseCaseImpl newInstance(GetFuelUseCase fuelUc,
      LocationRepository locationRepo, GetInsightsTabFeaturesUseCase getInsightsTabFeaturesUseCase) {
    return new GetProductionDynamicUseCaseImpl(fuelUc, locationRepo, getInsightsTabFeaturesUseCase);
  }
}
