package io.jalvolia.core.main_menu.budget.domain.usecase

/**
 * Fetches the budgets of a location into the budget repository.
 */
interface FetchBudgetUseCase {
    suspend operator fun invoke(locationId: Int)
}
