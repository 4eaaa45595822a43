/*
 * Supplies GetConsumptionUseCaseImpl objects through Dagger's Factory from a single fuel use case
 * provider, which is resolved on each get() call rather than when the factory is built.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConsumptionUseCaseImpl_Factory implements Factory<GetConsumptionUseCaseImpl> {
  private final Provider<GetFuelUseCase> fuelUcProvider;

  public GetConsumptionUseCaseImpl_Factory(Provider<GetFuelUseCase> fuelUcProvider) {
    this.fuelUcProvider = fuelUcProvider;
  }

  @Override
  public GetConsumptionUseCaseImpl get() {
    // Every call constructs a new instance, and this factory keeps no cache between calls.
    return newInstance(fuelUcProvider.get());
  }

  public static GetConsumptionUseCaseImpl_Factory create(Provider<GetFuelUseCase> fuelUcProvider) {
    return new GetConsumptionUseCaseImpl_Factory(fuelUcProvider);
  }

  public static GetConsumptionUseCaseImpl newInstance(GetFuelUseCase fuelUc) {
    return new GetConsumptionUseCaseImpl(fuelUc);
  }
}
