/*
 * Passes the location id straight to BudgetRepository.fetchBudget and suspends until that call
 * returns.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase

import io.jalvolia.core.main_menu.budget.data.BudgetRepository
import javax.inject.Inject

class FetchBudgetUseCaseImpl @Inject constructor(
    private val budgetRepository: BudgetRepository
) : FetchBudgetUseCase {
    override suspend operator fun invoke(locationId: Int) = budgetRepository.fetchBudget(locationId)
}
