/*
 * Gson builds this from one vehicle's JSON and decodes the nested location object into a
 * VehicleLocationResponse.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class VehicleDetailResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("ext_ref") val extRef: String,
    @SerializedName("model") val model: String,
    @SerializedName("vendor") val vendor: String,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("added_date") val addedDate: String,
    @SerializedName("is_charging") val isCharging: Boolean,
    @SerializedName("battery_percentage") val batteryPercentage: Double,
    @SerializedName("location") val location: VehicleLocationResponse,
)
