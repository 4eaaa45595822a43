/*
 * Works the same as CostLocationFunctionA: location data, which may be null, becomes a wrapper in
 * cost units for electricity. The trailing flag is passed as false.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.arch.core.util.Function
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class CostLocationFunctionB(private val viewModel: UsageViewModel) : Function<LocationData, Any?> {

    override fun apply(input: LocationData?): Any? {
        return viewModel.toLocationDataWrapper(locationData = input, unit = ConsumptionUnit.COST, fuel = FuelType.ELECTRICITY, false)
    }

}
