/*
 * Contract for budget state exposed as observable budgetData, with a suspend fetch and write plus
 * synchronous local edits of the held list.
 */
package io.jalvolia.core.main_menu.budget.data

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget

interface BudgetRepository {
    val budgetData: LiveData<BudgetsUI>
    suspend fun fetchBudget(locationId: Int)
    /**
     * A null result means no item came back from the write.
     */
    suspend fun putBudget(resolution: String, putItem: PutBudget): BudgetsItem?
    fun clearData()
    fun addData(item: BudgetsItem)
    fun deleteData(item: BudgetsItem)
}
