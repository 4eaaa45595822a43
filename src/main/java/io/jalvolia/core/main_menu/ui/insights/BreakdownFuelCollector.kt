/*
 * Rebuilds breakdown data for each newly emitted fuel type and posts it to the view model's
 * breakdown wrapper.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import kotlinx.coroutines.flow.FlowCollector

class BreakdownFuelCollector(private val viewModel: UsageViewModel) : FlowCollector<FuelType> {

    override suspend fun emit(value: FuelType) {
        // Reads bdResp as last saved by BreakdownResponseCollector.
        viewModel.bdDataWrapper.postValue(viewModel.buildBreakDownData(resp = viewModel.bdResp, fuel = value))
    }

}
