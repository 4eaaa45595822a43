/*
 * Builds ContractRenewalViewModel instances for Dagger from a provider of the contract renewal
 * link use case. Each get() asks that provider for a use case and passes it to newInstance(),
 * which calls the view model's constructor. newInstance() can also be called directly by code that
 * already holds a use case. create() wraps a given provider in a new factory.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCase;

import javax.inject.Provider;

public final class ContractRenewalViewModel_Factory implements Factory<ContractRenewalViewModel> {
  private final Provider<FetchContractRenewalLinkUseCase> fetchContractRenewalLinkUseCaseProvider;

  public ContractRenewalViewModel_Factory(
      Provider<FetchContractRenewalLinkUseCase> fetchContractRenewalLinkUseCaseProvider) {
    this.fetchContractRenewalLinkUseCaseProvider = fetchContractRenewalLinkUseCaseProvider;
  }

  @Override
  public ContractRenewalViewModel get() {
    return newInstance(fetchContractRenewalLinkUseCaseProvider.get());
  }

  public static ContractRenewalViewModel_Factory create(
      Provider<FetchContractRenewalLinkUseCase> fetchContractRenewalLinkUseCaseProvider) {
    return new ContractRenewalViewModel_Factory(fetchContractRenewalLinkUseCaseProvider);
  }

  public static ContractRenewalViewModel newInstance(
      FetchContractRenewalLinkUseCase fetchContractRenewalLinkUseCase) {
    return new ContractRenewalViewModel(fetchContractRenewalLinkUseCase);
  }
}
