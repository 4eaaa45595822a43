package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

/**
 * A vehicle vendor that can be connected.
 */
data class AvailableVendorsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
