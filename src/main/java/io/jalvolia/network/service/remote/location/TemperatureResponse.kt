/*
 * Holds a temperature series: the list of readings under the "temperature" key, plus its
 * resolution and from/to bounds kept as raw strings.
 */
package io.jalvolia.network.service.remote.location

import com.google.gson.annotations.SerializedName

class TemperatureResponse(
    @SerializedName("temperature") val temperatures: List<Float>,
    @SerializedName("resolution") val resolution: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
