/*
 * Defines the domain-facing contract for EV data. One-shot suspending calls return kotlin.Result
 * wrapping domain models. The vehicle list is instead pushed through a state flow.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.core.ev.domain.SmartChargeConfig
import io.jalvolia.core.ev.domain.Vehicle
import io.jalvolia.core.ev.domain.VehicleDetail
import io.jalvolia.core.ev.domain.Vendor
import io.jalvolia.core.ev.domain.VendorAuthUrl
import io.jalvolia.core.ui_components.Outcome

import kotlin.Result

import kotlinx.coroutines.flow.StateFlow

interface EvRepository {
    suspend fun getVendors(userId: Int): Result<List<Vendor>>
    suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): Result<VendorAuthUrl>
    suspend fun deleteVendorConnection(userId: Int, vendorConnectionId: Int): Result<Any>

    /**
     * Returns no value, so the refreshed vehicle list reaches callers only through vehiclesFlow.
     */
    suspend fun updateVehicles(userId: Int)

    suspend fun getVehicle(userId: Int, vehicleId: Int): Result<VehicleDetail>
    suspend fun startCharging(userId:Int, vehicleId: Int): Result<Boolean>
    suspend fun stopCharging(userId:Int, vehicleId: Int): Result<Boolean>
    suspend fun getSmartChargingConfigurations(userId: Int, vehicleId: Int): Result<List<SmartChargeConfig>>
    suspend fun putSmartChargingConfigurations(userId: Int, vehicleId: Int, body: List<SmartChargeConfig>): Result<List<SmartChargeConfig>>


    /**
     * Holds the latest vehicle-list Outcome. As a StateFlow, it always has a current value and
     * gives that value to each new collector.
     */
    val vehiclesFlow: StateFlow<Outcome<List<Vehicle>>>
}
