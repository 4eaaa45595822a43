/*
 * For each emitted location, posts whether the view model's current resolution order reaches the
 * highest resolution available for this fuel type and location.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.FlowCollector

class SupportedResolutionCollector(
	private val viewModel: UsageViewModel,
	private val fuelType: FuelType
) : FlowCollector<Location> {
	override suspend fun emit(value: Location) {
		val highestResolution = viewModel.highestResolution(fuelType, value)

		// A null highest resolution yields false; e.g. current order 2 against highest order 1
		// gives true.
		val supported = highestResolution != null && viewModel.resolution.order >= highestResolution.order

		viewModel._supportedResolution.postValue(supported)
	}
}
