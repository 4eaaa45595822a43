/*
 * Declares the suspend call that fetches a location's weather for a timestamp and unit string,
 * wrapped in ApiResult.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.location.WeatherResponse

interface WeatherDataSource {
    suspend fun fetchWeather(
        locationId: Int,
        timestamp: String,
        unit: String
    ): ApiResult<WeatherResponse>
}
