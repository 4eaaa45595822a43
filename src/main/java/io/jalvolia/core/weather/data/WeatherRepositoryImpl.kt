/*
 * Keeps a per-location cache of the last weather outcome and publishes it through a single
 * StateFlow. Each updateWeather call first emits the cached value or Loading. It then fetches from
 * the data source, turns the ApiResult into an Outcome, stores it, and emits it.
 */
package io.jalvolia.core.weather.data

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.domain.model.TemperatureUnit
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.network.service.ApiResult

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WeatherRepositoryImpl @Inject constructor(
    private val dataSource: WeatherDataSource
) : WeatherRepository {

    /**
     * Holds the last outcome per location id, errors included, so a later refresh of that location
     * shows it instead of Loading.
     */
    private val weatherAtLocation = mutableMapOf<Int, Outcome<Weather>>()

    private val _weather = MutableStateFlow<Outcome<Weather>>(Outcome.Loading)
    override val weatherFlow: StateFlow<Outcome<Weather>> = _weather

    override suspend fun updateWeather(
        locationId: Int,
        timestamp: String,
        unit: TemperatureUnit
    ) {
        // Show the cached weather for this location (or loading) while fetching
        _weather.emit(weatherAtLocation[locationId] ?: Outcome.Loading)
        when (val response = dataSource.fetchWeather(locationId, timestamp, unit.toRemote())) {
            is ApiResult.Success -> {
                weatherAtLocation[locationId] = Outcome.Success(response.data.toDomain())
            }
            is ApiResult.Error -> {
                // A failure overwrites any earlier success for this location, so the next emission
                // carries the error, not stale data.
                weatherAtLocation[locationId] = Outcome.Error(IOException(response.message))
            }
            ApiResult.SuccessEmpty -> {
                weatherAtLocation[locationId] = Outcome.Error(IOException("Empty response"))
            }
        }
        _weather.emit(weatherAtLocation[locationId] ?: Outcome.Loading)
    }
}
