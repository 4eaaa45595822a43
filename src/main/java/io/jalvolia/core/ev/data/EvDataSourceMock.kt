/*
 * Serves canned electric-vehicle data as an EvDataSource built on BaseDataSource, keeping all
 * state in private fields instead of calling a server. A vehicle list shrinks through
 * deleteVendorConnection. A charging-flag map is written by startCharging and stopCharging and
 * read by getVehicle. A smart-charging schedule is replaced by put and returned by get. Several
 * calls suspend with delay to imitate network latency, and every result is ApiResult.Success
 * except getVehicle with an unknown id.
 */
package io.jalvolia.core.ev.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.jalvolia.eliqmodels.common.ErrorCode
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.auth.Ticket
import io.jalvolia.network.service.remote.error.ApiError
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleLocationResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse

import kotlin.random.Random

import kotlinx.coroutines.delay

class EvDataSourceMock : BaseDataSource(), EvDataSource {
    /**
     * Returned unchanged by getAvailableVendors; nothing in this class adds to or removes from it.
     */
    private val availableVendors = mutableListOf(
         AvailableVendorsResponse(7, "bmw"),
         AvailableVendorsResponse(8, "tesla"),
         AvailableVendorsResponse(9, "volkswagen")
    )

    /**
     * Maps vehicle id to a charging flag, starting with vehicle 1 charging and vehicle 2 not.
     * getVehicle treats an id with no entry as not charging, so vehicle 3 would report false until
     * startCharging is called for it.
     */
    private val chargingMap = mutableMapOf(1 to true, 2 to false)
    /**
     * Seeded from the clock, so the double that getVehicle draws differs between runs as well as
     * between calls.
     */
    private val rng = Random(System.currentTimeMillis())

    private var vr1 = VehicleResponse(1, "1a", "Red car", "X", "Tesla", 99, "2022-05-10")
    private var vr2 = VehicleResponse(2, "2b", "Yellow car", "i3", "BMW", 100, "2022-05-11")
    /**
     * Holds seven schedules for vehicle 1, one per weekday. Gson needs the TypeToken so the
     * element type of the generic list survives erasure and each entry is built as a
     * SmartChargingConfigurationResponse.
     */
    private var smartChargeConf1: List<SmartChargingConfigurationResponse> = Gson().fromJson("""[
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["mon"],
        "charge_optimized_by": "co2",
        "deadline": "08:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["tue"],
        "charge_optimized_by": "co2",
        "deadline": "11:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["wed"],
        "charge_optimized_by": "co2",
        "deadline": "11:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["thu"],
        "charge_optimized_by": "co2",
        "deadline": "11:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["fri"],
        "charge_optimized_by": "co2",
        "deadline": "11:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["sat"],
        "charge_optimized_by": "co2",
        "deadline": "11:00:00",
        "is_enabled": true
    },
    {
        "user_id": 0,
        "vehicle_id": 1,
        "location_id": 0,
        "max_charge_limit": 80,
        "min_charge_limit": 20,
        "week_days": ["sun"],
        "charge_optimized_by": "co2",
        "deadline": "11:00:00",
        "is_enabled": true
    }
]    """, object:
        TypeToken<ArrayList<SmartChargingConfigurationResponse>>() {}.type
    )

    /**
     * Replaced rather than mutated by deleteVendorConnection; getVehicles hands out whichever list
     * is current.
     */
    private var evMockVehicles = listOf(vr1, vr2)

    override suspend fun getAvailableVendors(userId: Int): ApiResult<List<AvailableVendorsResponse>> {
        return ApiResult.Success(availableVendors)
    }
    override suspend fun getVendorAuthUrl(
        userId: Int,
        vendorId: Int
    ): ApiResult<VendorAuthUrlResponse> {
        //bmw = 7, tesla = 8, volkswagen = 9
        return ApiResult.Success(
            VendorAuthUrlResponse("http://some.url.com", Ticket("idStr", "statusStr", ErrorCode("errorCodeStr")))
        )
    }
    override suspend fun deleteVendorConnection(
        userId: Int,
        vendorConnectionId: Int,
    ): ApiResult<Any> {
        // Waits one second, imitating a round trip, before changing state.
        delay(1000)
        // Drops every vehicle whose vendorConnectionId matches. An id that matches nothing leaves
        // the list as it was, and the call still reports success.
        evMockVehicles =
            evMockVehicles.filter { it.vendorConnectionId != vendorConnectionId }
        return ApiResult.Success(Any())
    }
    override suspend fun getVehicles(userId: Int): ApiResult<List<VehicleResponse>> {
        return ApiResult.Success(evMockVehicles)
    }

    override suspend fun getVehicle(userId: Int, vehicleId: Int): ApiResult<VehicleDetailResponse> {
        // Waits 1.5 seconds before looking the vehicle up.
        delay(1500)
        // Builds the detail from the stored vehicle, taking the charging flag from chargingMap and
        // drawing a fresh value in [10.0, 90.0) on every call.
        val response =
            evMockVehicles.firstOrNull { it.id == vehicleId }?.run {
                VehicleDetailResponse(
                    id,
                    extRef,
                    model,
                    vendor,
                    true,
                    addedDate,
                    chargingMap[id] ?: false,
                    rng.nextDouble(10.0, 90.0),
                    VehicleLocationResponse(1.0, 10.0)
                )
            }


        // An id missing from the list, such as 5 when only 1 and 2 are held, yields
        // ApiResult.Error instead of Success.
        return if (response == null) ApiResult.Error("Couldn't find id", ApiError()) else ApiResult.Success(response)
    }

    override suspend fun startCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse> {
        // Writes the flag before the delay, and the response carries true regardless of prior
        // state.
        chargingMap[vehicleId] = true
        delay(500)
        return ApiResult.Success(ChargingResponse(true))
    }

    override suspend fun stopCharging(userId: Int, vehicleId: Int): ApiResult<ChargingResponse> {
        // Mirrors startCharging: clears the flag, then also answers with true.
        chargingMap[vehicleId] = false
        delay(500)
        return ApiResult.Success(ChargingResponse(true))
    }

    override suspend fun getSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int
    ): ApiResult<List<SmartChargingConfigurationResponse>> {
        delay(500)
        return ApiResult.Success(
            when (vehicleId) {
                // Only vehicle 1 has schedules; any other id gets an empty list.
                1 -> smartChargeConf1
                else -> listOf()
            }
        )
    }

    override suspend fun putSmartChargingConfigurations(
        userId: Int,
        vehicleId: Int,
        body: List<SmartChargingConfigurationResponse>
    ): ApiResult<List<SmartChargingConfigurationResponse>> {
        // Stores the body whatever vehicleId is, so it becomes what later get calls return for
        // vehicle 1. For other ids, the response itself is an empty list.
        smartChargeConf1 = body
        return ApiResult.Success(
            when (vehicleId) {
                1 -> smartChargeConf1
                else -> listOf()
            }
        )
    }

}
