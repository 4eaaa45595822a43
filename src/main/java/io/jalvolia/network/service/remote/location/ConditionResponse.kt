/*
 * Holds a weather condition's icon and key; either may be absent.
 */
package io.jalvolia.network.service.remote.location

import com.google.gson.annotations.SerializedName

data class ConditionResponse (
    @SerializedName("icon") val icon: String?,
    @SerializedName("key") val key: String?
)
