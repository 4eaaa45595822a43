/*
 * Wraps the budget endpoints of EliqApi. It turns FuelType into its remoteName and passes each
 * call through getResult, so callers receive an ApiResult rather than the raw service response.
 */
package io.jalvolia.core.main_menu.budget.data

import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class BudgetDataSource(
    private val service: EliqApi
) : BaseDataSource() {

    suspend fun getBudget(
        location_id: Int,
        fuel: FuelType,
        unit: String
    ): ApiResult<Budgets> {
        return getResult { service.getBudget(location_id, fuel.remoteName, unit) }
    }

    /**
     * The resolution and putItem values go to the service unchanged, and fuel is converted the
     * same way as in getBudget.
     */
    suspend fun putBudget(
        location_id: Int,
        fuel: FuelType,
        unit: String,
        resolution: String,
        putItem: PutBudget
    ): ApiResult<BudgetsItem> {
        return getResult {
            service.putBudget(
                location_id, fuel.remoteName, unit, resolution, putItem
            )
        }
    }
}
