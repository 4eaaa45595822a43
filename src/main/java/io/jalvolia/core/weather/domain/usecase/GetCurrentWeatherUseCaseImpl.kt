/*
 * Passes weather requests to WeatherRepository and exposes the repository's flow unchanged.
 * fetchWeather sends no request when the location is the last one asked for, the flow already
 * holds a success, and no force is given. Otherwise it records the location and asks for the
 * weather at the current local time in Celsius.
 */
package io.jalvolia.core.weather.domain.usecase

import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.weather.data.WeatherRepository
import io.jalvolia.core.weather.domain.model.TemperatureUnit
import io.jalvolia.core.weather.domain.model.Weather
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCurrentWeatherUseCaseImpl @Inject constructor(
    private val weatherRepository: WeatherRepository
) : GetCurrentWeatherUseCase {

    private var lastLocationId: Int? = null

    override val weatherResult: Flow<Outcome<Weather>> = weatherRepository.weatherFlow

    override suspend fun fetchWeather(locationId: Int, forceFetch: Boolean) {
        // For example, calling fetchWeather(7, false) twice after a success fetches only once. A
        // failure in the flow, a new location such as 8, or forceFetch set to true each fetches
        // again.
        if (!forceFetch && locationId == lastLocationId &&
            weatherRepository.weatherFlow.value is Outcome.Success
        ) return
        lastLocationId = locationId
        // This is the device's local time without a zone offset; Locale.US keeps the digits ASCII.
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        weatherRepository.updateWeather(locationId, now, TemperatureUnit.CELSIUS)
    }
}
