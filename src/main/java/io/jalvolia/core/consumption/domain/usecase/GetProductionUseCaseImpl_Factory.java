/*
 * Supplies GetProductionUseCaseImpl objects through Dagger's Factory from one fuel use case
 * provider, which is resolved only when get() is called.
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
public final class GetProductionUseCaseImpl_Factory implements Factory<GetProductionUseCaseImpl> {
  private final Provider<GetFuelUseCase> fuelUcProvider;

  public GetProductionUseCaseImpl_Factory(Provider<GetFuelUseCase> fuelUcProvider) {
    this.fuelUcProvider = fuelUcProvider;
  }

  @Override
  public GetProductionUseCaseImpl get() {
    // Every call resolves the provider again and builds a separate instance, with no caching.
    return newInstance(fuelUcProvider.get());
  }

  public static GetProductionUseCaseImpl_Factory create(Provider<GetFuelUseCase> fuelUcProvider) {
    return new GetProductionUseCaseImpl_Factory(fuelUcProvider);
  }

  public static GetProductionUseCaseImpl newInstance(GetFuelUseCase fuelUc) {
    return new GetProductionUseCaseImpl(fuelUc);
  }
}
