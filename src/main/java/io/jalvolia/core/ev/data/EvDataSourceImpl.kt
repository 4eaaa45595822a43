/*
 * Implements EvDataSource by passing each call, with its arguments unchanged, to the EliqApi
 * method of the same name. Each call sits in a lambda handed to getResult from BaseDataSource, and
 * getResult produces the ApiResult the interface returns. The injected api is the only state the
 * class keeps, so its methods have no required calling order.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse

import javax.inject.Inject

class EvDataSourceImpl @Inject constructor(
    private val eliqApi: EliqApi,
) : BaseDataSource(), EvDataSource {

    override suspend fun getAvailableVendors(userId: Int): ApiResult<List<AvailableVendorsResponse>> =
        getResult {
            eliqApi.getAvailableVendors(userId)
        }

    override suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): ApiResult<VendorAuthUrlResponse> =
        getResult {
            eliqApi.getVendorAuthUrl(userId, vendorId)
        }

    override suspend fun deleteVendorConnection(userId: Int, vendorConnectionId: Int): ApiResult<Any> =
        getResult {
            // Because the delete call has no typed body, this method returns ApiResult<Any> from
            // getResult.
            eliqApi.deleteVendorConnection(userId, vendorConnectionId)
        }

    override suspend fun getVehicles(userId: Int): ApiResult<List<VehicleResponse>> =
        getResult {
            eliqApi.getVehicles(userId)
        }

    override suspend fun getVehicle(userId: Int, vehicleId: Int): ApiResult<VehicleDetailResponse> =
        getResult {
            eliqApi.getVehicle(userId, vehicleId)
        }

    override suspend fun startCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse> =
        getResult {
            // Start and stop charging take the same ids and share ChargingResponse; the only
            // difference is which EliqApi method runs inside getResult.
            eliqApi.startCharging(userId, vehicleId)
        }

    override suspend fun stopCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse> =
        getResult {
            eliqApi.stopCharging(userId, vehicleId)
        }

    override suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int
    ): ApiResult<List<SmartChargingConfigurationResponse>> =
        getResult {
            eliqApi.getSmartChargingConfigurations(userId, vehicleId)
        }

    override suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargingConfigurationResponse>
    ): ApiResult<List<SmartChargingConfigurationResponse>> =
        getResult {
            // The body is forwarded as given, with no filtering here. The list that comes back is
            // whatever this eliqApi call yields.
            eliqApi.putSmartChargingConfigurations(userId, vehicleId, body)
        }

}
