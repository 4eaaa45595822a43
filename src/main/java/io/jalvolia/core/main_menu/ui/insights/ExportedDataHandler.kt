/*
 * Turns consumption date maps into a location data wrapper and posts it as exported data. The unit
 * and fuel type stay fixed from construction.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class ExportedDataHandler(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) {

    suspend operator fun invoke(data: List<ConsumptionDateMap>) {
        viewModel._exportedData.postValue(viewModel.toLocationDataWrapper(dateMaps = data, unit = unit, fuel = fuelType))
    }

}
