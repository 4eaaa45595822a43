/*
 * Holds a vehicle's full state: identity, enablement, charging status, battery level and location.
 */
package io.jalvolia.core.ev.domain

data class VehicleDetail(
    val id: Int,
    val extRef: String,
    val model: String,
    val vendor: String,
    val isEnabled: Boolean,
    val addedDate: String,
    val isCharging: Boolean,
    val status: EvStatus,
    val batteryPercentage: Double,
    val location: VehicleLocation
)
