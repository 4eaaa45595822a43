/*
 * Value object pairing a default ConsumptionUnit and FuelType with an Int offset, three ordered
 * lists and a boolean; equality is structural.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType

data class InsightsTabConfig(
    val defaultUnit: ConsumptionUnit, val defaultFuel: FuelType, val offset: Int,
    val features: List<InsightsFeature>, val cards: List<InsightsCard>, val filters: List<SelectableGraph>,
    val hasFuelSelector: Boolean
)
