/*
 * Gson reads a camelCase redirectUrl key and a nested ticket object into this pair.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

import io.jalvolia.network.service.remote.auth.Ticket

data class VendorAuthUrlResponse(
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("ticket") val ticket: Ticket,
)
