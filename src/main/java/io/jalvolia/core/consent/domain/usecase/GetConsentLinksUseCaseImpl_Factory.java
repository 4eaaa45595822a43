/*
 * Supplies GetConsentLinksUseCaseImpl objects to Dagger by passing the ConsentRepository from its
 * one Provider into the use case constructor.
 */
package io.jalvolia.core.consent.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consent.data.ConsentRepository;

import javax.inject.Provider;

public final class GetConsentLinksUseCaseImpl_Factory implements Factory<GetConsentLinksUseCaseImpl> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * Only stores the Provider, so no repository is fetched until get runs.
   */
  public GetConsentLinksUseCaseImpl_Factory(
      Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public GetConsentLinksUseCaseImpl get() {
    return newInstance(consentRepositoryProvider.get());
  }

  public static GetConsentLinksUseCaseImpl_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new GetConsentLinksUseCaseImpl_Factory(consentRepositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository instead of a Provider.
   */
  public static GetConsentLinksUseCaseImpl newInstance(ConsentRepository consentRepository) {
    return new GetConsentLinksUseCaseImpl(consentRepository);
  }
}
