/*
 * Creates UserEmailUseCaseImpl objects for Dagger from one UserDAO provider: get() asks the
 * provider for a DAO and passes it to newInstance, which calls the constructor, so each get()
 * yields a new use case while create() only stores the provider.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;

import javax.inject.Provider;

public final class UserEmailUseCaseImpl_Factory implements Factory<UserEmailUseCaseImpl> {
  private final Provider<UserDAO> userDaoProvider;

  public UserEmailUseCaseImpl_Factory(Provider<UserDAO> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserEmailUseCaseImpl get() {
    return newInstance(userDaoProvider.get());
  }

  public static UserEmailUseCaseImpl_Factory create(Provider<UserDAO> userDaoProvider) {
    return new UserEmailUseCaseImpl_Factory(userDaoProvider);
  }

  public static UserEmailUseCaseImpl newInstance(UserDAO userDao) {
    return new UserEmailUseCaseImpl(userDao);
  }
}
