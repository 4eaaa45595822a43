/*
 * Gson fills this immutable value from one JSON object, matching each snake_case key named in
 * SerializedName to its Kotlin property.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class SmartChargingConfigurationResponse(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("vehicle_id") val vehicleId: Int,
    @SerializedName("location_id") val locationId: Int,
    @SerializedName("max_charge_limit") val maxChargeLimit: Int,
    @SerializedName("min_charge_limit") val minChargeLimit: Int,
    @SerializedName("week_days") val weekdays: List<String>,
    @SerializedName("charge_optimized_by") val chargeOptimizedBy: String,
    @SerializedName("deadline") val deadline: String,
    @SerializedName("is_enabled") val isEnabled: Boolean
)
