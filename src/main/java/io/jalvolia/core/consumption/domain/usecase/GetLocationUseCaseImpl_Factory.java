/*
 * Produces GetLocationUseCaseImpl objects through Dagger's Factory from a single location
 * repository provider. The provider is stored at construction and resolved only inside get(),
 * which passes the repository on to newInstance.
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
public final class GetLocationUseCaseImpl_Factory implements Factory<GetLocationUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationUseCaseImpl_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLocationUseCaseImpl get() {
    // Each call resolves the repository and constructs a separate use case object.
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetLocationUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetLocationUseCaseImpl_Factory(locationRepositoryProvider);
  }

  // Lets a caller build the use case from a repository it already holds, bypassing the provider
  // entirely.
  public static GetLocationUseCaseImpl newInstance(LocationRepository locationRepository) {
    return new GetLocationUseCaseImpl(locationRepository);
  }
}
