/*
 * Supplies FetchUserConsentsUseCaseUseCaseImpl objects to Dagger, each built around the
 * ConsentRepository that the stored Provider yields when get is called.
 */
package io.jalvolia.core.consent.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consent.data.ConsentRepository;

import javax.inject.Provider;

public final class FetchUserConsentsUseCaseUseCaseImpl_Factory implements Factory<FetchUserConsentsUseCaseUseCaseImpl> {
  private final Provider<ConsentRepository> repoProvider;

  public FetchUserConsentsUseCaseUseCaseImpl_Factory(Provider<ConsentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Resolves the repository on each call, so two calls may see the same repository or different
   * ones depending on that binding's scope.
   */
  @Override
  public FetchUserConsentsUseCaseUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static FetchUserConsentsUseCaseUseCaseImpl_Factory create(
      Provider<ConsentRepository> repoProvider) {
    return new FetchUserConsentsUseCaseUseCaseImpl_Factory(repoProvider);
  }

  public static FetchUserConsentsUseCaseUseCaseImpl newInstance(ConsentRepository repo) {
    return new FetchUserConsentsUseCaseUseCaseImpl(repo);
  }
}
