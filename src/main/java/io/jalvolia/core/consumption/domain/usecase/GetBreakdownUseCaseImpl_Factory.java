/*
 * Builds GetBreakdownUseCaseImpl from a BreakdownRepository and a GetConsumptionUseCase, both held
 * as providers. The constructor and create only store them. get() resolves the repository first
 * and the consumption use case second, then newInstance passes them in that order to the use-case
 * constructor. newInstance can be called directly when both dependencies already exist.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;

import javax.inject.Provider;

public final class GetBreakdownUseCaseImpl_Factory implements Factory<GetBreakdownUseCaseImpl> {
  private final Provider<BreakdownRepository> breakdownRepositoryProvider;

  private final Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider;

  public GetBreakdownUseCaseImpl_Factory(
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider) {
    this.breakdownRepositoryProvider = breakdownRepositoryProvider;
    this.getConsumptionUseCaseProvider = getConsumptionUseCaseProvider;
  }

  @Override
  public GetBreakdownUseCaseImpl get() {
    // Each call returns a new use case. If the repository provider throws, the consumption
    // provider is never queried.
    return newInstance(breakdownRepositoryProvider.get(), getConsumptionUseCaseProvider.get());
  }

  public static GetBreakdownUseCaseImpl_Factory create(
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider) {
    return new GetBreakdownUseCaseImpl_Factory(breakdownRepositoryProvider, getConsumptionUseCaseProvider);
  }

  public static GetBreakdownUseCaseImpl newInstance(BreakdownRepository breakdownRepository,
      GetConsumptionUseCase getConsumptionUseCase) {
    return new GetBreakdownUseCaseImpl(breakdownRepository, getConsumptionUseCase);
  }
}
