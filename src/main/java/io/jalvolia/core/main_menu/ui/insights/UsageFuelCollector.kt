/*
 * Each time a new fuel type is emitted, refreshes usage data with that fuel type and the view
 * model's current unit.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import kotlinx.coroutines.flow.FlowCollector

class UsageFuelCollector(private val viewModel: UsageViewModel) : FlowCollector<FuelType> {

    override suspend fun emit(value: FuelType) {
        viewModel.updateData(unit = viewModel.getUnit(), fuelType = value)
    }

}
