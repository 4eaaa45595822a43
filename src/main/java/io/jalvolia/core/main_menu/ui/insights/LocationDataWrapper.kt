/*
 * Pairs a unit and fuel type with a list of consumption date maps, split into a Data case and an
 * always-empty NoData case so callers can branch on whether readings exist.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

sealed class LocationDataWrapper {

    abstract val data: List<ConsumptionDateMap>
    abstract val fuel: FuelType
    abstract val unit: ConsumptionUnit

    data class Data(override val unit: ConsumptionUnit, override val fuel: FuelType, override val data: List<ConsumptionDateMap>) :
        LocationDataWrapper()

    data class NoData(override val unit: ConsumptionUnit, override val fuel: FuelType) : LocationDataWrapper() {
        override val data: List<ConsumptionDateMap> = emptyList()
    }


}
