package io.jalvolia.core.weather.domain.usecase

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.Weather
import kotlinx.coroutines.flow.Flow

interface GetCurrentWeatherUseCase {
    /** The weather of the location fetched last, or loading while it is fetched. */
    val weatherResult: Flow<Outcome<Weather>>

    /** Fetches the weather at [locationId] now, unless it is there already and not forced. */
    suspend fun fetchWeather(locationId: Int, forceFetch: Boolean)
}
