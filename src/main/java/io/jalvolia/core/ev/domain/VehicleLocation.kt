package io.jalvolia.core.ev.domain

/**
 * Where a vehicle was last seen, in degrees.
 */
data class VehicleLocation(
    val lat: Double,
    val long: Double
)
