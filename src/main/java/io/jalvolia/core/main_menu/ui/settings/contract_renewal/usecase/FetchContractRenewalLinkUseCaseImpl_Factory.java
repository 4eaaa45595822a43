/*
 * Builds FetchContractRenewalLinkUseCaseImpl instances for Dagger from a TariffRepository
 * provider. get() asks the provider for a repository and hands it to newInstance(), which calls
 * the constructor. newInstance() is also open to callers that already hold a repository. create()
 * wraps a provider in a new factory.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository;

import javax.inject.Provider;

public final class FetchContractRenewalLinkUseCaseImpl_Factory implements Factory<FetchContractRenewalLinkUseCaseImpl> {
  private final Provider<TariffRepository> tariffRepositoryProvider;

  public FetchContractRenewalLinkUseCaseImpl_Factory(
      Provider<TariffRepository> tariffRepositoryProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public FetchContractRenewalLinkUseCaseImpl get() {
    // A new use case object is built on every call. Whether the repository is shared between calls
    // depends only on how its provider is bound.
    return newInstance(tariffRepositoryProvider.get());
  }

  public static FetchContractRenewalLinkUseCaseImpl_Factory create(
      Provider<TariffRepository> tariffRepositoryProvider) {
    return new FetchContractRenewalLinkUseCaseImpl_Factory(tariffRepositoryProvider);
  }

  public static FetchContractRenewalLinkUseCaseImpl newInstance(
      TariffRepository tariffRepository) {
    return new FetchContractRenewalLinkUseCaseImpl(tariffRepository);
  }
}
