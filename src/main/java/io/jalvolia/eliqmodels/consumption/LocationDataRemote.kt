/*
 * Gson target for one series of doubles: any of six JSON keys, such as consumption or price, fills
 * data.
 */
package io.jalvolia.eliqmodels.consumption

import com.google.gson.annotations.SerializedName

data class LocationDataRemote(
    @SerializedName(value = "consumption", alternate = ["production", "import", "export", "price", "temperature"])
    var data: List<Double>,
    var co2emission: CO2Emission?,
    var from: String,
    val fuel: String,
    val resolution: String,
    var to: String,
    val unit: String
)
