/*
 * Holds a status snapshot: update time, charging status and battery level.
 */
package io.jalvolia.core.ev.domain

data class VehicleInfo(
    val updatedAt: Long,
    val status: EvStatus,
    val battery: Double
)
