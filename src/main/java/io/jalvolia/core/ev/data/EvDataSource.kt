/*
 * Declares the suspend operations for vehicle vendors, vehicles, charging and smart-charging
 * settings. Every operation takes the user id first, and the vehicle-level ones also take a
 * vehicle id. Each returns its payload wrapped in ApiResult rather than as a bare value.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse

interface EvDataSource {

    suspend fun getAvailableVendors(userId: Int): ApiResult<List<AvailableVendorsResponse>>

    suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): ApiResult<VendorAuthUrlResponse>

    /**
     * The payload type is Any, so callers get no typed body back and can only inspect the
     * ApiResult wrapper itself.
     */
    suspend fun deleteVendorConnection(userId: Int, vendorConnectionId: Int): ApiResult<Any>

    suspend fun getVehicles(userId: Int): ApiResult<List<VehicleResponse>>

    suspend fun getVehicle(userId: Int, vehicleId: Int): ApiResult<VehicleDetailResponse>

    suspend fun startCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse>

    suspend fun stopCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse>

    suspend fun getSmartChargingConfigurations(userId: Int, vehicleId: Int): ApiResult<List<SmartChargingConfigurationResponse>>

    /**
     * Sends the whole configuration list for one vehicle and returns a list of the same response
     * type.
     */
    suspend fun putSmartChargingConfigurations(userId: Int, vehicleId: Int, body: List<SmartChargingConfigurationResponse>): ApiResult<List<SmartChargingConfigurationResponse>>
}
