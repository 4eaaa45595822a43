/*
 * Wraps consumption date maps using the fixed unit and fuel type, asks the view model for matching
 * similar-homes data, and returns it as a flow.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.asFlow
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.Flow

class SimilarHomesFlowBuilder(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit,
    private val fuelType: FuelType
) {

    suspend operator fun invoke(data: List<ConsumptionDateMap>): Flow<ComparisonDataWrapper> {
        // asFlow makes the returned LiveData emit into the flow for as long as it is collected.
        return viewModel.getSimilarHomesData(viewModel.toLocationDataWrapper(dateMaps = data, unit = unit, fuel = fuelType)).asFlow()
    }

}
