/*
 * Hands out GetImportedUseCaseImpl objects through Dagger's Factory and keeps one fuel use case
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
public final class GetImportedUseCaseImpl_Factory implements Factory<GetImportedUseCaseImpl> {
  private final Provider<GetFuelUseCase> fuelUcProvider;

  public GetImportedUseCaseImpl_Factory(Provider<GetFuelUseCase> fuelUcProvider) {
    this.fuelUcProvider = fuelUcProvider;
  }

  @Override
  public GetImportedUseCaseImpl get() {
    // Each call asks the provider again and returns a new instance; nothing is cached in this
    // factory.
    return newInstance(fuelUcProvider.get());
  }

  public static GetImportedUseCaseImpl_Factory create(Provider<GetFuelUseCase> fuelUcProvider) {
    return new GetImportedUseCaseImpl_Factory(fuelUcProvider);
  }

  public static GetImportedUseCaseImpl newInstance(GetFuelUseCase fuelUc) {
    return new GetImportedUseCaseImpl(fuelUc);
  }
}
