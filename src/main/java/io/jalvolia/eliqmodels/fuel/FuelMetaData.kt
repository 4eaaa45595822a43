package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName
import io.jalvolia.eliqmodels.location.Prices

/**
 *
 * Data class describing the fuel metadata
 *
 */

data class FuelMetaData(
    @SerializedName("data_from")
    val from: String,
    @SerializedName("data_to")
    val to: String,
    @SerializedName("resolution")
    val resolution: String,
    @SerializedName("units")
    val units: List<String>?,
    @SerializedName("prices")
    val prices: Prices?,
    @SerializedName("source")
    val source: String?
)
