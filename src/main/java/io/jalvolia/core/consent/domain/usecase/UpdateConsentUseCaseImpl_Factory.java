/*
 * Supplies UpdateConsentUseCaseImpl objects to Dagger, each wrapping the ConsentRepository its
 * Provider returns when get is called.
 */
package io.jalvolia.core.consent.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consent.data.ConsentRepository;

import javax.inject.Provider;

public final class UpdateConsentUseCaseImpl_Factory implements Factory<UpdateConsentUseCaseImpl> {
  private final Provider<ConsentRepository> repoProvider;

  public UpdateConsentUseCaseImpl_Factory(Provider<ConsentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Creates a new use case per call, since this factory keeps no cache of its own.
   */
  @Override
  public UpdateConsentUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateConsentUseCaseImpl_Factory create(
      Provider<ConsentRepository> repoProvider) {
    return new UpdateConsentUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Builds the use case straight from a given repository.
   */
  public static UpdateConsentUseCaseImpl newInstance(ConsentRepository repo) {
    return new UpdateConsentUseCaseImpl(repo);
  }
}
