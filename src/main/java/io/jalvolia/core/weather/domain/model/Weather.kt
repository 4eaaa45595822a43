package io.jalvolia.core.weather.domain.model

/**
 * The weather at a location now: temperature in [temperatureUnit], the condition key for the
 * translation's weather_condition map and the address of its icon.
 */
data class Weather(
    val temperature: Double,
    val temperatureUnit: TemperatureUnit,
    val condition: String?,
    val iconUrl: String?,
    val pressure: Double?,
    val windDegree: Double?,
    val windMps: Double?
)
