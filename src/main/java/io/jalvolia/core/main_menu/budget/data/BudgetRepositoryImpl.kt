/*
 * Holds the electricity cost budget state and publishes it through LiveData. fetchBudget loads the
 * remote list. putBudget writes one item and only returns it, so callers patch the held list with
 * addData or deleteData. Every update goes through postBudget, which also stores the state in
 * latestBudget so that edits see it before the main thread applies postValue.
 */
package io.jalvolia.core.main_menu.budget.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.ApiResult

class BudgetRepositoryImpl(
    private val budgetDataSource: BudgetDataSource,
    private val locationRepository: LocationRepository
) : BudgetRepository {

    // Budget

    private val _budgetData = MutableLiveData<BudgetsUI>().apply {
        // Starts as RemoveCard, the same state that clearData posts.
        value = BudgetsUI.RemoveCard
    }

    override val budgetData: LiveData<BudgetsUI>
        get() = _budgetData

    // Last state handed to postValue, readable before the main thread delivers it.
    @Volatile
    private var latestBudget: BudgetsUI = BudgetsUI.RemoveCard

    private fun postBudget(state: BudgetsUI) {
        latestBudget = state
        _budgetData.postValue(state)
    }

    override suspend fun fetchBudget(locationId: Int) {
        val result = budgetDataSource.getBudget(
            location_id = locationId,
            fuel = getFuel().toRemote(),
            unit = ConsumptionUnit.COST.remoteName,
        )
        // Every non-success result, of any kind, becomes the single Error state.
        if (result is ApiResult.Success<*>) {
            postBudget(BudgetsUI.Success(result.data as Budgets))
        } else {
            postBudget(BudgetsUI.Error)
        }
    }

    override suspend fun putBudget(
        resolution: String,
        putItem: PutBudget
    ): BudgetsItem? {
        // Without a known location, no request is made and null is returned, whereas fetchBudget
        // takes its id from the caller.
        val locationId = getLocationId()?: return null
        val result = budgetDataSource.putBudget(
            location_id = locationId,
            fuel = getFuel().toRemote(),
            unit = ConsumptionUnit.COST.remoteName,
            resolution = resolution,
            putItem = putItem
        )

        return if (result is ApiResult.Success<*>) {
            result.data as BudgetsItem
        } else {
            null
        }
    }

    override fun clearData() {
        postBudget(BudgetsUI.RemoveCard)
    }

    @Synchronized
    override fun addData(item: BudgetsItem) {
        // Mutates the list held by the latest Success state and starts from an empty Budgets for
        // any other state. For example, if the list holds resolutions [month, year], adding a new
        // year item gives [month, year], with the replaced entry moved to the end.
        val items = (latestBudget as? BudgetsUI.Success)?.data ?: Budgets()
        val index = items.indexOfFirst { it.resolution == item.resolution }
        if (index > -1) {
            items.removeAt(index)
        }
        items.add(item)
        postBudget(BudgetsUI.Success(items))
    }

    @Synchronized
    override fun deleteData(item: BudgetsItem) {
        val items = (latestBudget as? BudgetsUI.Success)?.data ?: Budgets()
        val index = items.indexOfFirst { it.resolution == item.resolution }
        if (index > -1) {
            items.removeAt(index)
        }
        postBudget(BudgetsUI.Success(items))
    }

    private fun getLocationId(): Int? {
        return locationRepository.location?.id
    }

    /**
     * Fuel is fixed to electricity for both the fetch and the write.
     */
    private fun getFuel(): FuelType {
        return FuelType.ELECTRICITY
    }
}
