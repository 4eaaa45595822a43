/*
 * Carries a device's push token with its push service, device UUID and bundle id, mapped to
 * snake_case JSON keys.
 */
package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

class PushTokenData(
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("device_push_service") val devicePushService: String,
    @SerializedName("device_uuid") val deviceUUID: String,
    @SerializedName("bundle_id") val bundleId: String
)
