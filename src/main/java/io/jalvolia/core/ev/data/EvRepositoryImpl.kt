package io.jalvolia.core.ev.data

import io.jalvolia.core.ev.domain.SmartChargeConfig
import io.jalvolia.core.ev.domain.Vehicle
import io.jalvolia.core.ev.domain.VehicleDetail
import io.jalvolia.core.ev.domain.Vendor
import io.jalvolia.core.ev.domain.VendorAuthUrl
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.IOException
import javax.inject.Inject

class EvRepositoryImpl @Inject constructor(
    private val dataSource: EvDataSource,
) : EvRepository {

    /**
     * Backing mutable flow that only updateVehicles writes to, while consumers get the read-only
     * vehiclesFlow view. StateFlow keeps just the latest value and skips emitting a value equal to
     * the current one.
     */
    private val _vehicles = MutableStateFlow<Outcome<List<Vehicle>>>(Outcome.Loading)
    override val vehiclesFlow: StateFlow<Outcome<List<Vehicle>>> = _vehicles

    override suspend fun getVendors(userId: Int): Result<List<Vendor>> = when(val response = dataSource.getAvailableVendors(userId)) {
        is ApiResult.Success -> Result.success(response.data.map { it.toDomain() })
        is ApiResult.Error -> buildFailure(response.message)
        // A successful call with no body is reported as a failure rather than an empty list, so
        // callers see it only as an IOException with this message.
        ApiResult.SuccessEmpty -> buildFailure("Empty response")
    }

    override suspend fun getVendorAuthUrl(userId: Int, vendorId: Int): Result<VendorAuthUrl> = when(val response = dataSource.getVendorAuthUrl(userId, vendorId)) {
        is ApiResult.Success -> Result.success(response.data.toDomain())
        is ApiResult.Error -> buildFailure(response.message)
        ApiResult.SuccessEmpty -> buildFailure("Empty response")
    }

    /**
     * The response data is passed through as Any, with no domain mapping.
     */
    override suspend fun deleteVendorConnection(userId: Int,vendorConnectionId: Int): Result<Any> = when(val response = dataSource.deleteVendorConnection(userId, vendorConnectionId)) {
        is ApiResult.Success -> Result.success(response.data)
        is ApiResult.Error -> buildFailure(response.message)
        ApiResult.SuccessEmpty -> buildFailure("Empty response")
    }

    override suspend fun updateVehicles(userId: Int) {
        // Every call emits either Success or Error, so a failed refresh replaces a previously
        // loaded list with Error.
        _vehicles.emit(when (val response = dataSource.getVehicles(userId)) {
            is ApiResult.Success -> Outcome.Success(response.data.map { it.toDomain() })
            is ApiResult.Error -> buildError(response.message)
            ApiResult.SuccessEmpty -> buildError("Empty response")
        })
    }

    override suspend fun getVehicle(userId: Int, vehicleId: Int): Result<VehicleDetail> {
        return when (val apiResult = dataSource.getVehicle(userId, vehicleId)) {
            is ApiResult.Success -> Result.success(value = apiResult.data.toDomain())
            is ApiResult.Error -> buildFailure(apiResult.message)
            is ApiResult.SuccessEmpty -> buildFailure("Empty response")
        }
    }

    override suspend fun startCharging(userId: Int, vehicleId: Int): Result<Boolean> {
        return when (val apiResult = dataSource.startCharging(userId, vehicleId)) {
            is ApiResult.Success -> {
                // Transport success alone is not enough: the result is true only when the response
                // reports commandVerified, otherwise it fails, so a success never carries false.
                if (apiResult.data.commandVerified) Result.success(value = true)
                else Result.failure(IOException("Couldn't verify command"))
            }
            is ApiResult.Error -> Result.failure(IOException(apiResult.error.message))
            is ApiResult.SuccessEmpty -> Result.failure(IOException("emptyResponse"))
        }
    }

    override suspend fun stopCharging(userId: Int, vehicleId: Int): Result<Boolean> {
        return when (val apiResult = dataSource.stopCharging(userId, vehicleId)) {
            is ApiResult.Success -> {
                if (apiResult.data.commandVerified) Result.success(value = true)
                else Result.failure(IOException("Couldn't verify command"))
            }
            is ApiResult.Error -> Result.failure(IOException(apiResult.error.message))
            is ApiResult.SuccessEmpty -> Result.failure(IOException("emptyResponse"))
        }
    }

    override suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int
    ): Result<List<SmartChargeConfig>> {
        return when (val apiResult = dataSource.getSmartChargingConfigurations(userId, vehicleId)) {
            is ApiResult.Success -> Result.success(value = apiResult.data.map { it.toDomain() })
            is ApiResult.Error -> {
                Result.failure(IOException(apiResult.message))
            }
            is ApiResult.SuccessEmpty -> {
                Result.failure(IOException("Empty response"))
            }
        }
    }

    override suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargeConfig>
    ): Result<List<SmartChargeConfig>> {
        // Domain configs are converted to their remote form before the request. The returned list
        // is mapped from the response rather than echoing body.
        val mappedBody = body.map { it.toRemote() }
        return when (val apiResult = dataSource.putSmartChargingConfigurations(userId, vehicleId, mappedBody)) {
            is ApiResult.Success -> Result.success(value = apiResult.data.map { it.toDomain() })
            is ApiResult.Error -> {
                Result.failure(IOException(apiResult.message))
            }
            is ApiResult.SuccessEmpty -> {
                Result.failure(IOException("Empty response"))
            }
        }
    }


    /**
     * Builds the Outcome error form used for the vehicles flow, while buildFailure serves the
     * Result-returning methods. Both wrap the message in an IOException.
     */
    private fun buildError(msg: String) = Outcome.Error(IOException(msg))
    /**
     * The type parameter is inferred from each when branch, so one helper fits every Result<T>
     * return type.
     */
    private fun <T> buildFailure(msg: String) = Result.failure<T>(IOException(msg))

}
