/*
 * Supplies GetImportPriceUseCaseImpl objects through Dagger's Factory and wraps one location
 * repository provider, which is resolved again on each get() call.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetImportPriceUseCaseImpl_Factory implements Factory<GetImportPriceUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public GetImportPriceUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetImportPriceUseCaseImpl get() {
    // A new GetImportPriceUseCaseImpl is built on each call, and the factory keeps no instance
    // between calls.
    return newInstance(locationRepoProvider.get());
  }

  // Static counterpart of the constructor that only stores the provider.
  public static GetImportPriceUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider) {
    return new GetImportPriceUseCaseImpl_Factory(locationRepoProvider);
  }

  public static GetImportPriceUseCaseImpl newInstance(LocationRepository locationRepo) {
    return new GetImportPriceUseCaseImpl(locationRepo);
  }
}
