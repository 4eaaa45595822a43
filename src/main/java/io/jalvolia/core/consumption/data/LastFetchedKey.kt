/*
 * Groups location id, unit, fuel type and resolution into one value whose generated equals and
 * hashCode compare all four.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

data class LastFetchedKey(
    val locationId: Int,
    val unit: ConsumptionUnit,
    val fuelType: FuelType,
    val resolution: Resolution,
)
