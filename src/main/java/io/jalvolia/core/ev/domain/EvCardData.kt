/*
 * The states an EV card can show: loading, no car connected, or a connected vehicle.
 */
package io.jalvolia.core.ev.domain

sealed class EvCardData {
    data class Connected(
        val vehicle: Vehicle,
        val loadingInfo: Boolean,
        val vehicleInfo: VehicleInfo?,
    ) : EvCardData()

    object NoCarConnected : EvCardData()
    object Loading : EvCardData()
}
