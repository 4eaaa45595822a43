package io.jalvolia.core.main_menu.budget.domain.model

import io.jalvolia.eliqmodels.budget.Budgets

/**
 * What the budget card shows: the budgets, an error, or no card at all.
 */
sealed class BudgetsUI {
    data class Success(val data: Budgets) : BudgetsUI()
    object Error : BudgetsUI()
    object RemoveCard : BudgetsUI()
}
