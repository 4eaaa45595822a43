/*
 * Immutable record pairing a supply map URL with a nested SupplyStatus.
 */
package io.jalvolia.eliqmodels.supply_status

data class OutagesResponse(
    val supply_map_url: String,
    val supply_status: SupplyStatus
)
