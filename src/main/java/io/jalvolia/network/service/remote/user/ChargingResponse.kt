/*
 * Gson maps the JSON key command_verified onto one Boolean flag.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class ChargingResponse(
    @SerializedName("command_verified") val commandVerified: Boolean
)
