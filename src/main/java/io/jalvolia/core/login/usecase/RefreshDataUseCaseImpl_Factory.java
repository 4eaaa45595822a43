/*
 * Builds the data-refresh use case from the location, home profile and breakdown repositories plus
 * the local database. get resolves the four providers in that order and constructs a new use case
 * each time. create wraps the constructor, and newInstance accepts resolved values directly.
 */
package io.jalvolia.core.login.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;

import javax.inject.Provider;

/**
 * All four of its dependency types also appear among the logout use case's twelve, and they are
 * injected the same way, through stored providers.
 */
public final class RefreshDataUseCaseImpl_Factory implements Factory<RefreshDataUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<BreakdownRepository> breakdownRepositoryProvider;

  private final Provider<EliqDB> eliqDBProvider;

  /**
   * There are no null checks, so a null provider fails on get with a NullPointerException.
   */
  public RefreshDataUseCaseImpl_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider, Provider<EliqDB> eliqDBProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.breakdownRepositoryProvider = breakdownRepositoryProvider;
    this.eliqDBProvider = eliqDBProvider;
  }

  @Override
  public RefreshDataUseCaseImpl get() {
    // Location is resolved first and the database last; if one throws, the ones before it have
    // already run and no use case is built.
    return newInstance(locationRepositoryProvider.get(), homeProfileRepositoryProvider.get(), breakdownRepositoryProvider.get(), eliqDBProvider.get());
  }

  public static RefreshDataUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider, Provider<EliqDB> eliqDBProvider) {
    return new RefreshDataUseCaseImpl_Factory(locationRepositoryProvider, homeProfileRepositoryProvider, breakdownRepositoryProvider, eliqDBProvider);
  }

  /**
   * The argument order must match the use case constructor. The four types all differ, so a
   * mismatch fails to compile.
   */
  public static RefreshDataUseCaseImpl newInstance(LocationRepository locationRepository,
      HomeProfileRepository homeProfileRepository, BreakdownRepository breakdownRepository,
      EliqDB eliqDB) {
    return new RefreshDataUseCaseImpl(locationRepository, homeProfileRepository, breakdownRepository, eliqDB);
  }
}
