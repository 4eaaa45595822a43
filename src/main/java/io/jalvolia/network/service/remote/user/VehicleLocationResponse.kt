/*
 * Gson decodes a latitude and longitude pair from keys of the same name.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class VehicleLocationResponse(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
