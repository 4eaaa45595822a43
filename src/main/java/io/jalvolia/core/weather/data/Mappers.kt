/*
 * Maps the network weather response to the domain Weather model, and maps the TemperatureUnit enum
 * back to the string the API takes.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.core.weather.domain.model.TemperatureUnit
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.network.service.remote.location.WeatherResponse

/**
 * Unit strings other than exact lowercase "celsius" or "fahrenheit" become UNKNOWN, and a null
 * condition leaves both condition and iconUrl null.
 */
fun WeatherResponse.toDomain() = Weather(
    temperature = temperature,
    temperatureUnit = when (temperatureUnit) {
        "celsius" -> TemperatureUnit.CELSIUS
        "fahrenheit" -> TemperatureUnit.FAHRENHEIT
        else -> TemperatureUnit.UNKNOWN
    },
    condition = condition?.key,
    iconUrl = condition?.icon,
    pressure = pressure,
    windDegree = windDegree,
    windMps = windMps
)

fun TemperatureUnit.toRemote() = when (this) {
    TemperatureUnit.CELSIUS -> "celsius"
    TemperatureUnit.FAHRENHEIT -> "fahrenheit"
    TemperatureUnit.UNKNOWN -> "unknown"
}
