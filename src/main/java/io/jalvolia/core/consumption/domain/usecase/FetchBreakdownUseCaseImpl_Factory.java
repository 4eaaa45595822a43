/*
 * Builds FetchBreakdownUseCaseImpl from a GetLocationUseCase and a BreakdownRepository, each held
 * as a provider. get() resolves both providers, the location use case first, and hands the values
 * to newInstance, which calls the use case's constructor with them in the same order. create is a
 * static twin of the constructor.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;

import javax.inject.Provider;

public final class FetchBreakdownUseCaseImpl_Factory implements Factory<FetchBreakdownUseCaseImpl> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<BreakdownRepository> breakdownRepositoryProvider;

  public FetchBreakdownUseCaseImpl_Factory(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.breakdownRepositoryProvider = breakdownRepositoryProvider;
  }

  @Override
  public FetchBreakdownUseCaseImpl get() {
    // Providers are resolved at call time rather than in the constructor, so the factory can exist
    // before either dependency has been built. Each call returns a new use case.
    return newInstance(getLocationUseCaseProvider.get(), breakdownRepositoryProvider.get());
  }

  public static FetchBreakdownUseCaseImpl_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider) {
    return new FetchBreakdownUseCaseImpl_Factory(getLocationUseCaseProvider, breakdownRepositoryProvider);
  }

  public static FetchBreakdownUseCaseImpl newInstance(GetLocationUseCase getLocationUseCase,
      BreakdownRepository breakdownRepository) {
    return new FetchBreakdownUseCaseImpl(getLocationUseCase, breakdownRepository);
  }
}
