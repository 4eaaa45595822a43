/*
 * Builds GetConsumptionDynamicUseCaseImpl objects through Dagger's Factory interface from three
 * stored providers: a fuel use case, a location repository and an insights-tab features use case.
 * The constructor only keeps the providers and asks none of them for a value. Each get() call
 * resolves all three and hands the results to newInstance, which runs the use case constructor.
 * create is a static equivalent of the constructor, and newInstance can also be called directly
 * with dependencies that are already resolved.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings and the two named Kotlin-internal inspections for the
 * whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConsumptionDynamicUseCaseImpl_Factory implements Factory<GetConsumptionDynamicUseCaseImpl> {
  private final Provider<GetFuelUseCase> fuelUcProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider;

  public GetConsumptionDynamicUseCaseImpl_Factory(Provider<GetFuelUseCase> fuelUcProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider) {
    this.fuelUcProvider = fuelUcProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.getInsightsTabFeaturesUseCaseProvider = getInsightsTabFeaturesUseCaseProvider;
  }

  @Override
  public GetConsumptionDynamicUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order fuel, then
    // location, then insights. Every call builds a separate use case object, and this factory
    // caches nothing.
    return newInstance(fuelUcProvider.get(), locationRepoProvider.get(), getInsightsTabFeaturesUseCaseProvider.get());
  }

  public static GetConsumptionDynamicUseCaseImpl_Factory create(
      Provider<GetFuelUseCase> fuelUcProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<GetInsightsTabFeaturesUseCase> getInsightsTabFeaturesUseCaseProvider) {
    return new GetConsumptionDynamicUseCaseImpl_Factory(fuelUcProvider, locationRepoProvider, getInsightsTabFeaturesUseCaseProvider);
  }

  public static GetConsumptionDynamicUseCaseImpl newInstance(GetFuelUseCase fuelUc,
      LocationRepository locationRepo, GetInsightsTabFeaturesUseCase getInsightsTabFeaturesUseCase) {
    return new GetConsumptionDynamicUseCaseImpl(fuelUc, locationRepo, getInsightsTabFeaturesUseCase);
  }
}
