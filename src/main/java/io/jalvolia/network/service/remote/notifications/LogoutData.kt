/*
 * Identifies the device and client for a logout request; refreshToken falls back to an empty
 * string when the caller omits it.
 */
package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

class LogoutData(
    @SerializedName("device_uuid") val deviceUUID: String,
    @SerializedName("client_id") val clientID: Long,
    @SerializedName("refresh_token") val refreshToken: String = ""
)
