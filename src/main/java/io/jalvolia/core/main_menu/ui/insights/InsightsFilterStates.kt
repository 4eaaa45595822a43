/*
 * Contract for holding the insights graph filter, consumption unit and fuel type: each change
 * method replaces one value, and each state method exposes that value as a StateFlow to observe.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.StateFlow

interface InsightsFilterStates {
    /**
     * Null clears the graph filter.
     */
    fun changeFilter(newFilter: SelectableGraph?)
    fun changeUnit(newUnit: ConsumptionUnit)
    fun changeFuel(newFuel: FuelType)

    fun filterState(): StateFlow<SelectableGraph?>
    fun unitState(): StateFlow<ConsumptionUnit>
    fun fuelState(): StateFlow<FuelType>
}
