/*
 * Immutable status record where only message may be null; the other fields are always required.
 */
package io.jalvolia.eliqmodels.supply_status

data class SupplyStatus(
    val estimated_resolution_time: String,
    val is_ok: Boolean,
    val message: String?
)
