/*
 * Hands out GetExportedUseCaseImpl objects through Dagger's Factory and holds one fuel use case
 * provider, which is asked for a value only when get() runs.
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
public final class GetExportedUseCaseImpl_Factory implements Factory<GetExportedUseCaseImpl> {
  private final Provider<GetFuelUseCase> fuelUcProvider;

  public GetExportedUseCaseImpl_Factory(Provider<GetFuelUseCase> fuelUcProvider) {
    this.fuelUcProvider = fuelUcProvider;
  }

  @Override
  public GetExportedUseCaseImpl get() {
    return newInstance(fuelUcProvider.get());
  }

  public static GetExportedUseCaseImpl_Factory create(Provider<GetFuelUseCase> fuelUcProvider) {
    return new GetExportedUseCaseImpl_Factory(fuelUcProvider);
  }

  // Static entry point that skips the provider and builds the use case straight from a fuel use
  // case the caller already holds.
  public static GetExportedUseCaseImpl newInstance(GetFuelUseCase fuelUc) {
    return new GetExportedUseCaseImpl(fuelUc);
  }
}
