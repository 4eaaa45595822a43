package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution

/** Identifies an entity context by fuel type, entity type, unit and resolution. */
internal data class EntityKey(
    val fuelType: FuelType,
    val type: EntityType,
    val unit: ConsumptionUnit,
    val resolution: Resolution
)
