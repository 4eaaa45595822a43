/*
 * Hands out GetSimilarHomesDataUseCaseImpl objects through Dagger's Factory and wraps one location
 * repository provider. The provider is kept unresolved until get() runs, which fetches the
 * repository and passes it to newInstance.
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
public final class GetSimilarHomesDataUseCaseImpl_Factory implements Factory<GetSimilarHomesDataUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public GetSimilarHomesDataUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetSimilarHomesDataUseCaseImpl get() {
    // A new use case object is built on every call, and the factory keeps none between calls.
    return newInstance(locationRepoProvider.get());
  }

  public static GetSimilarHomesDataUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider) {
    return new GetSimilarHomesDataUseCaseImpl_Factory(locationRepoProvider);
  }

  // Builds the use case directly from a repository the caller already holds, skipping the
  // provider.
  public static GetSimilarHomesDataUseCaseImpl newInstance(LocationRepository locationRepo) {
    return new GetSimilarHomesDataUseCaseImpl(locationRepo);
  }
}
