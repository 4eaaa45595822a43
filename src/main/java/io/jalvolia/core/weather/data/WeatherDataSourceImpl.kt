/*
 * Implements the weather data source by calling EliqApi.getWeather with the arguments unchanged
 * and wrapping that call in BaseDataSource.getResult, which yields the ApiResult.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

import javax.inject.Inject

class WeatherDataSourceImpl @Inject constructor(private val eliqApi: EliqApi) :
    BaseDataSource(),
    WeatherDataSource {

    override suspend fun fetchWeather(locationId: Int, timestamp: String, unit: String) =
        getResult {
            eliqApi.getWeather(
                locationId,
                timestamp,
                unit
            )
        }
}
