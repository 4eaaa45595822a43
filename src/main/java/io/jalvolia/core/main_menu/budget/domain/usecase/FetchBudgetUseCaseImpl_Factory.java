/*
 * Supplies FetchBudgetUseCaseImpl objects to Dagger. It holds a Provider of BudgetRepository. Each
 * get call pulls a repository from that provider and hands it to newInstance, which calls the
 * constructor. create just wraps a provider, so no repository is resolved until get runs.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.budget.data.BudgetRepository;

import javax.inject.Provider;

public final class FetchBudgetUseCaseImpl_Factory implements Factory<FetchBudgetUseCaseImpl> {
  private final Provider<BudgetRepository> budgetRepositoryProvider;

  public FetchBudgetUseCaseImpl_Factory(Provider<BudgetRepository> budgetRepositoryProvider) {
    this.budgetRepositoryProvider = budgetRepositoryProvider;
  }

  @Override
  public FetchBudgetUseCaseImpl get() {
    // The provider is queried on every get call. Whether two use cases share one repository
    // depends on how that provider is scoped, not on this class.
    return newInstance(budgetRepositoryProvider.get());
  }

  public static FetchBudgetUseCaseImpl_Factory create(
      Provider<BudgetRepository> budgetRepositoryProvider) {
    return new FetchBudgetUseCaseImpl_Factory(budgetRepositoryProvider);
  }

  /**
   * The static path lets callers that already hold a repository build the use case without a
   * Provider.
   */
  public static FetchBudgetUseCaseImpl newInstance(BudgetRepository budgetRepository) {
    return new FetchBudgetUseCaseImpl(budgetRepository);
  }
}
