/*
 * A keyed min-to-max range of Double values, mapped from JSON by Gson.
 */
package io.jalvolia.eliqmodels.tariff

import com.google.gson.annotations.SerializedName

data class Limit(
    @SerializedName("min")
    val min: Double,
    @SerializedName("max")
    val max: Double,
    @SerializedName("key")
    val key: String
)
