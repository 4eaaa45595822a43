/*
 * Supplies GetBudgetUseCaseImpl objects to Dagger. It holds a Provider of BudgetRepository. get
 * resolves a repository and passes it to newInstance, which calls the constructor. create only
 * stores the provider, so resolution waits until get.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.budget.data.BudgetRepository;

import javax.inject.Provider;

public final class GetBudgetUseCaseImpl_Factory implements Factory<GetBudgetUseCaseImpl> {
  private final Provider<BudgetRepository> budgetRepositoryProvider;

  public GetBudgetUseCaseImpl_Factory(Provider<BudgetRepository> budgetRepositoryProvider) {
    this.budgetRepositoryProvider = budgetRepositoryProvider;
  }

  @Override
  public GetBudgetUseCaseImpl get() {
    // A new GetBudgetUseCaseImpl is built on each call. The repository is whatever the provider
    // returns at that moment.
    return newInstance(budgetRepositoryProvider.get());
  }

  public static GetBudgetUseCaseImpl_Factory create(
      Provider<BudgetRepository> budgetRepositoryProvider) {
    return new GetBudgetUseCaseImpl_Factory(budgetRepositoryProvider);
  }

  /**
   * The static path builds the use case directly from a repository, skipping the provider.
   */
  public static GetBudgetUseCaseImpl newInstance(BudgetRepository budgetRepository) {
    return new GetBudgetUseCaseImpl(budgetRepository);
  }
}
