/*
 * Builds FetchUserLocationUseCaseImpl from a LocationRepository and a UserDAO, each wrapped in a
 * provider. get() resolves the repository first and the DAO second, then passes both to
 * newInstance, which calls the constructor in the same order. newInstance on its own builds the
 * use case from objects the caller already holds.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.database.user.UserDAO;

import javax.inject.Provider;

public final class FetchUserLocationUseCaseImpl_Factory implements Factory<FetchUserLocationUseCaseImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserDAO> userDAOProvider;

  public FetchUserLocationUseCaseImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider, Provider<UserDAO> userDAOProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public FetchUserLocationUseCaseImpl get() {
    // Nothing is cached, so each call yields a new use case built from the dependencies that the
    // providers return at that moment.
    return newInstance(locationRepositoryProvider.get(), userDAOProvider.get());
  }

  public static FetchUserLocationUseCaseImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider, Provider<UserDAO> userDAOProvider) {
    return new FetchUserLocationUseCaseImpl_Factory(locationRepositoryProvider, userDAOProvider);
  }

  public static FetchUserLocationUseCaseImpl newInstance(LocationRepository locationRepository,
      UserDAO userDAO) {
    return new FetchUserLocationUseCaseImpl(locationRepository, userDAO);
  }
}
