/*
 * Supplies GetConsentsUseCaseImpl objects to Dagger, building one around the ConsentRepository
 * from its single Provider on every get call.
 */
package io.jalvolia.core.consent.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consent.data.ConsentRepository;

import javax.inject.Provider;

public final class GetConsentsUseCaseImpl_Factory implements Factory<GetConsentsUseCaseImpl> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public GetConsentsUseCaseImpl_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  /**
   * Each call yields a fresh use case, though the repository inside it may still be shared if its
   * binding is scoped.
   */
  @Override
  public GetConsentsUseCaseImpl get() {
    return newInstance(consentRepositoryProvider.get());
  }

  public static GetConsentsUseCaseImpl_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new GetConsentsUseCaseImpl_Factory(consentRepositoryProvider);
  }

  /**
   * Constructor passthrough for callers that already hold a repository.
   */
  public static GetConsentsUseCaseImpl newInstance(ConsentRepository consentRepository) {
    return new GetConsentsUseCaseImpl(consentRepository);
  }
}
