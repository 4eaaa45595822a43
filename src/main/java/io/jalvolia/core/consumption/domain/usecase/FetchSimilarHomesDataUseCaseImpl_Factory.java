/*
 * Creates FetchSimilarHomesDataUseCaseImpl on top of a LocationRepository. The constructor and
 * create keep the repository provider, and get() resolves it once per call. newInstance hands the
 * repository to the use-case constructor and can also be used directly with an existing
 * repository.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;

import javax.inject.Provider;

public final class FetchSimilarHomesDataUseCaseImpl_Factory implements Factory<FetchSimilarHomesDataUseCaseImpl> {
  private final Provider<LocationRepository> locationRepoProvider;

  public FetchSimilarHomesDataUseCaseImpl_Factory(Provider<LocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public FetchSimilarHomesDataUseCaseImpl get() {
    // Returns a new use case on every call; the factory caches nothing.
    return newInstance(locationRepoProvider.get());
  }

  public static FetchSimilarHomesDataUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepoProvider) {
    return new FetchSimilarHomesDataUseCaseImpl_Factory(locationRepoProvider);
  }

  public static FetchSimilarHomesDataUseCaseImpl newInstance(LocationRepository locationRepo) {
    return new FetchSimilarHomesDataUseCaseImpl(locationRepo);
  }
}
