/*
 * Supplies the PV screen with its card list, a temperature flow, usage data and savings data.
 * `currentTemperature` restarts for each location emission: it starts a forced weather fetch, then
 * emits the weather result flow, or a single Loading value when the card use case says no
 * temperature is needed. `pvUsage` starts collecting the usage use case lazily, on the first read
 * of its getter, and posts each value into LiveData. The savings LiveData is obtained once, at
 * construction. `refreshData` requests a fetch without forcing it.
 */
package io.jalvolia.core.main_menu.ui.pv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.data.PVUsageCardData
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingCardDataUseCase
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVUsageCardDataUseCase
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class PVViewModel
@Inject
constructor(
    private val getPvCardUseCase: GetPVCardUseCase,
    private val getPVUsageCardDataUseCase: GetPVUsageCardDataUseCase,
    getPVSavingCardDataUseCase: GetPVSavingCardDataUseCase,
    private val getCurrentWeatherUseCase: GetCurrentWeatherUseCase,
    private val getLocationUseCase: GetLocationUseCase
) : ViewModel() {

    // Each location change triggers a forced weather fetch for the new location
    val currentTemperature: Flow<Outcome<Weather>> = getLocationUseCase.getCurrentLocationFlow()
        .transformLatest {
            // `getTemperature` only launches the fetch and returns, and the weather flow below
            // delivers the result. `transformLatest` cancels the previous `emitAll` when a new
            // location arrives.
            getTemperature(true)
            // When this is false, collectors get one Loading value and nothing more until the next
            // location emission.
            val temperatureFlow = if (getPvCardUseCase.shouldFetchTemperature()) {
                getCurrentWeatherUseCase.weatherResult
            } else {
                flowOf(Outcome.Loading)
            }
            emitAll(temperatureFlow)
        }

    // Starts in the loading state so observers see a loading card before the first collected
    // value.
    private val _pvUsage = MutableLiveData(PVUsageCardData(loading = true))
    // Set on the first getter read so that later reads return the same LiveData without launching
    // another collection.
    private var pvUsageCollecting = false
    val pvUsage: LiveData<PVUsageCardData>
        get() {
            // The first read of this getter launches the collection on the default dispatcher.
            // postValue is used because values arrive off the main thread.
            if (!pvUsageCollecting) {
                pvUsageCollecting = true
                onDefault {
                    getPVUsageCardDataUseCase().collect { _pvUsage.postValue(it) }
                }
            }
            return _pvUsage
        }

    // Created once, so every `getPvSavings` call returns this same instance.
    private val pvSavings: LiveData<PVSavingCardData> = getPVSavingCardDataUseCase()

    fun getPvSavings(): LiveData<PVSavingCardData> = pvSavings

    // Does nothing when the use case says no temperature is needed or when no current location is
    // known.
    private fun getTemperature(forceFetch: Boolean = false) {
        if (getPvCardUseCase.shouldFetchTemperature()) {
            getLocationUseCase.getCurrentLocation()?.let { location ->
                onIO {
                    getCurrentWeatherUseCase.fetchWeather(
                        locationId = location.id,
                        forceFetch = forceFetch
                    )
                }
            }
        }
    }

    // Keeps only USAGE and SAVINGS, the two cards the adapter builds real holders for. For
    // example, [USAGE, X, SAVINGS] becomes [USAGE, SAVINGS].
    fun getPvCards(): List<PVCard> = getPVCardFeatures().filter { it == PVCard.USAGE || it == PVCard.SAVINGS }

    fun refreshData() {
        // Passes `forceFetch` as false, unlike the location-driven fetch in `currentTemperature`.
        getTemperature()
    }

    // Returns the unfiltered list from the use case; `getPvCards` filters it.
    fun getPVCardFeatures(): List<PVCard> = getPvCardUseCase()
}
