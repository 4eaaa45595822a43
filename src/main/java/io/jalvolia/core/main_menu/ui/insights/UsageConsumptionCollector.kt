/*
 * Each time a new unit is emitted, refreshes usage data with that unit and the view model's
 * current fuel type.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import kotlinx.coroutines.flow.FlowCollector

class UsageConsumptionCollector(private val viewModel: UsageViewModel) : FlowCollector<ConsumptionUnit> {

    override suspend fun emit(value: ConsumptionUnit) {
        viewModel.updateData(unit = value, fuelType = viewModel.getFuel())
    }

}
