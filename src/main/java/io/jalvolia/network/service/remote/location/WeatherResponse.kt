/*
 * Holds a single weather reading. Temperature and its unit are declared non-null, while condition,
 * pressure, wind direction and wind speed are nullable and may be missing.
 */
package io.jalvolia.network.service.remote.location

import com.google.gson.annotations.SerializedName

data class WeatherResponse(
    @SerializedName("condition") val condition: ConditionResponse?,
    @SerializedName("pressure") val pressure: Double?,
    @SerializedName("temperature") val temperature: Double,
    @SerializedName("temperature_unit") val temperatureUnit: String,
    @SerializedName("wind_degree") val windDegree: Double?,
    @SerializedName("wind_mps") val windMps: Double?
)
