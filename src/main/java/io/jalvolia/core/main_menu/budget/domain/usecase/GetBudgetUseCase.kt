package io.jalvolia.core.main_menu.budget.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI

/**
 * The budgets as the repository last posted them.
 */
interface GetBudgetUseCase {
    operator fun invoke(): LiveData<BudgetsUI>
}
