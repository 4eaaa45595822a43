/*
 * Callbacks for taps on the EV card's connect button and its vehicle area.
 */
package io.jalvolia.core.ev.presentation

interface EvCardListener {
    fun onConnectClicked()
    fun onVehicleClicked(vehicleId: Int)
}
