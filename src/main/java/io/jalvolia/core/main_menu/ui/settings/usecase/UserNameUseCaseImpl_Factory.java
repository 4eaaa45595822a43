/*
 * Creates UserNameUseCaseImpl objects for Dagger from one UserDAO provider: get() reads the
 * provider and passes the DAO to newInstance, which calls the constructor, so every get() returns
 * a new use case; create() only stores the provider.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;

import javax.inject.Provider;

public final class UserNameUseCaseImpl_Factory implements Factory<UserNameUseCaseImpl> {
  private final Provider<UserDAO> userDaoProvider;

  public UserNameUseCaseImpl_Factory(Provider<UserDAO> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserNameUseCaseImpl get() {
    return newInstance(userDaoProvider.get());
  }

  public static UserNameUseCaseImpl_Factory create(Provider<UserDAO> userDaoProvider) {
    return new UserNameUseCaseImpl_Factory(userDaoProvider);
  }

  public static UserNameUseCaseImpl newInstance(UserDAO userDao) {
    return new UserNameUseCaseImpl(userDao);
  }
}
