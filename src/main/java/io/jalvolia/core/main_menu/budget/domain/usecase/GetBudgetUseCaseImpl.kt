/*
 * Returns BudgetRepository.budgetData as it is, without mapping, so observers see whatever
 * BudgetsUI the repository posts there.
 */
package io.jalvolia.core.main_menu.budget.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.budget.data.BudgetRepository
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import javax.inject.Inject

class GetBudgetUseCaseImpl @Inject constructor(
    private val budgetRepository: BudgetRepository
) : GetBudgetUseCase {
    override operator fun invoke(): LiveData<BudgetsUI> = budgetRepository.budgetData
}
