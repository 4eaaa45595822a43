/*
 * Maps location data, which may be null, to a wrapper using cost units and electricity fuel. The
 * input goes to the view model as given, together with a trailing false flag.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.arch.core.util.Function
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class CostLocationFunctionA(private val viewModel: UsageViewModel) : Function<LocationData, Any?> {

    override fun apply(input: LocationData?): Any? {
        return viewModel.toLocationDataWrapper(locationData = input, unit = ConsumptionUnit.COST, fuel = FuelType.ELECTRICITY, false)
    }

}
