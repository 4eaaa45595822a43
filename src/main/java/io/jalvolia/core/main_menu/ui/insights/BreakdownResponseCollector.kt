/*
 * Saves each new breakdown response on the view model, then rebuilds breakdown data using the
 * current fuel type.
 */
package io.jalvolia.core.main_menu.ui.insights

import kotlinx.coroutines.flow.FlowCollector

class BreakdownResponseCollector(private val viewModel: UsageViewModel) : FlowCollector<BreakdownResponse> {

    override suspend fun emit(value: BreakdownResponse) {
        // Set before rebuilding so that later fuel changes also use this response.
        viewModel.bdResp = value
        viewModel.bdDataWrapper.postValue(viewModel.buildBreakDownData(resp = value, fuel = viewModel.getFuel()))
    }

}
