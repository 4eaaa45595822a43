/*
 * Supplies UserApprovedHigResDataUseCaseImpl objects to Dagger, building each one from the
 * ConsentRepository returned by the stored Provider.
 */
package io.jalvolia.core.consent.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consent.data.ConsentRepository;

import javax.inject.Provider;

public final class UserApprovedHigResDataUseCaseImpl_Factory implements Factory<UserApprovedHigResDataUseCaseImpl> {
  private final Provider<ConsentRepository> repoProvider;

  /**
   * Keeps the Provider unresolved until get asks for a repository.
   */
  public UserApprovedHigResDataUseCaseImpl_Factory(Provider<ConsentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Creates a fresh use case on every call rather than reusing one.
   */
  @Override
  public UserApprovedHigResDataUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static UserApprovedHigResDataUseCaseImpl_Factory create(
      Provider<ConsentRepository> repoProvider) {
    return new UserApprovedHigResDataUseCaseImpl_Factory(repoProvider);
  }

  public static UserApprovedHigResDataUseCaseImpl newInstance(ConsentRepository repo) {
    return new UserApprovedHigResDataUseCaseImpl(repo);
  }
}
