/*
 * Supplies BudgetViewModel objects to Dagger from two held providers, one for BudgetRepository and
 * one for GetConsumptionUseCase. create stores both providers. get resolves one value from each
 * and passes them to newInstance, which calls the view model constructor. Nothing is resolved
 * before get runs.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase;
import io.jalvolia.core.main_menu.budget.data.BudgetRepository;

import javax.inject.Provider;

public final class BudgetViewModel_Factory implements Factory<BudgetViewModel> {
  private final Provider<BudgetRepository> budgetRepositoryProvider;

  private final Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider;

  public BudgetViewModel_Factory(Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider) {
    this.budgetRepositoryProvider = budgetRepositoryProvider;
    this.getConsumptionUseCaseProvider = getConsumptionUseCaseProvider;
  }

  @Override
  public BudgetViewModel get() {
    // The providers are read left to right, repository first and then the consumption use case.
    // Their argument order must match newInstance and the constructor. A new view model results on
    // every call.
    return newInstance(budgetRepositoryProvider.get(), getConsumptionUseCaseProvider.get());
  }

  public static BudgetViewModel_Factory create(
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<GetConsumptionUseCase> getConsumptionUseCaseProvider) {
    return new BudgetViewModel_Factory(budgetRepositoryProvider, getConsumptionUseCaseProvider);
  }

  /**
   * The same construction is available for callers that already hold both dependencies.
   */
  public static BudgetViewModel newInstance(BudgetRepository budgetRepository,
      GetConsumptionUseCase getConsumptionUseCase) {
    return new BudgetViewModel(budgetRepository, getConsumptionUseCase);
  }
}
