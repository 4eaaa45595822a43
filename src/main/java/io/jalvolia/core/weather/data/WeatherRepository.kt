/*
 * Declares a repository that exposes the current weather as a StateFlow of Outcome and refreshes
 * it for a location, timestamp and unit.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.TemperatureUnit
import io.jalvolia.core.weather.domain.model.Weather

import kotlinx.coroutines.flow.StateFlow

interface WeatherRepository {
    val weatherFlow: StateFlow<Outcome<Weather>>
    suspend fun updateWeather(
        locationId: Int,
        timestamp: String,
        unit: TemperatureUnit
    )
}
