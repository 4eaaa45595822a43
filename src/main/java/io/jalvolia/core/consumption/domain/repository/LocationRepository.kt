/*
 * Contract for a repository that holds the user's locations, the current location and the data
 * attached to them. Its fetch calls are suspend functions that return nothing, a Boolean or a
 * result status. The data they load is therefore read back through LiveData and Flow members such
 * as getEntity, getSimilarHomesData, co2Emission, getForecast and dayPriceLimits. Members inside
 * the shared_source region cover locations, devices, similar homes and CO2. The rest cover the
 * current location, per-entity data, forecasts and price limits.
 */
package io.jalvolia.core.consumption.domain.repository

import androidx.lifecycle.LiveData
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.consumption.model.LocationDevicesResultStatus
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.eliqmodels.tariff.Limit
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

interface LocationRepository {

    // region shared_source
    suspend fun fetchLocations(userId: Int): LocationsResult
    suspend fun fetchLocationDevices(locationId: Int): LocationDevicesResultStatus
    /**
     * Not a suspend function and returns a nullable device, so callers must handle a missing
     * result.
     */
    fun getLocationDevices(locationId: Int, fuel: FuelType): LocationDevice?
    suspend fun fetchMatchingSimilarHomesConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit
    )

    fun getSimilarHomesData(unit: ConsumptionUnit): LiveData<SimilarHomesResponse>
    fun clearData()
    val locationsFlow: Flow<Array<Location>>
    suspend fun fetchCO2Data(
        locationId: Int, fuel: FuelType,
        fromDate: Calendar,
        toDate: Calendar
    )

    val co2Emission: LiveData<CO2Emission?>
    // endregion

    val currentLocationFlow: Flow<Location>

    fun getLastFetchTimeStamp(entityType: EntityType): Long
    fun getEntity(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType
    ): LiveData<LocationData>

    fun getForecast(locationId: Int, fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Forecast>>

    /**
     * Takes no location id or dates, unlike fetchLocationForecast; daysLimit defaults to null and
     * may be left out.
     */
    suspend fun fetchLocationEntity(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        daysLimit: Int? = null
    ): Boolean
    /**
     * Takes an explicit LocalDate range where fetchLocationEntity takes an optional daysLimit;
     * both report a Boolean.
     */
    suspend fun fetchLocationEntityForDates(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Boolean
    suspend fun fetchLocationForecast(locationId: Int, fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution, fromDateTime: LocalDateTime, toDateTime: LocalDateTime)

    val dateFormatter: DateTimeFormatter
    val fullDateTimeFormatter: DateTimeFormatter
    val location: Location?
    val locationLiveData: LiveData<Location?>
    fun getLocationFromId(id: Int): Location?
    val allLocations: Array<Location>?
    fun setCurrentLocation(position: Int)
    fun setMainLocation(position: Int)

    suspend fun fetchDayPriceLimits(fromDate: LocalDate, toDate: LocalDate)
    fun getLastForecastFetchTimeStamp(): Long
    fun refreshData()

    /**
     * Price limits grouped by LocalDate, with each day holding a list of Limit.
     */
    val dayPriceLimits: LiveData<Map<LocalDate, List<Limit>>>
}
