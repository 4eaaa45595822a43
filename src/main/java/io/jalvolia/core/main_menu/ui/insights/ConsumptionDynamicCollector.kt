/*
 * Collects each emitted list of consumption date maps and turns it into a location data wrapper.
 * Uses the unit and fuel type set at construction and posts the result as dynamic consumption
 * data.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector

class ConsumptionDynamicCollector(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) : FlowCollector<List<ConsumptionDateMap>> {

    override suspend fun emit(value: List<ConsumptionDateMap>) {
        viewModel._consumptionDynamicData.postValue(viewModel.toLocationDataWrapper(dateMaps = value, unit = unit, fuel = fuelType))
    }

}
