/*
 * Stores locations, location devices and forecasts fetched from locationsDataSource in DAOs, and
 * serves time series, similar-homes comparisons, CO2 figures and day price limits as LiveData.
 * Each fetch calls the data source and turns the ApiResult into DAO writes or LiveData values,
 * which are set on the main dispatcher. Entity series are kept in an in-memory map keyed by fuel,
 * entity type, unit and resolution, so the LiveData that getEntity returns is the one later
 * fetches fill. Those fetches walk backwards in date chunks from a computed end date to a stop
 * date. refreshData resets the in-memory state, and clearData also empties the DAOs.
 */
package io.jalvolia.core.consumption.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.consumption.model.LocationDevicesResultStatus
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.isNull
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.eliqmodels.tariff.Limit
import io.jalvolia.eliqmodels.tariff.PriceLimit
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All fields of this instance are plain, unsynchronized state, including the entity and fetch
 * maps, lastFetchedForecast and the LiveData holders. That state is shared by every caller of the
 * instance.
 */
class LocationRepositoryImpl(
    private val locationsDataSource: LocationsDataSource,
    private val locationDAO: LocationDAO,
    private val locationDeviceDAO: LocationDeviceDAO,
    private val forecastDAO: ForecastDAO,
    private val features: Features,
    private val preferenceManager: PreferenceManager,
    private val electricityDAO: ElectricityDAO,
) : LocationRepository {

    /**
     * Holds epoch millis of the last fetchLocationForecast call and is 0 before the first one. It
     * is set before the request, so it records attempts whether or not they succeed.
     */
    private var lastFetchedForecast = 0L

    /**
     * Read from the DAO on every access, so it always reflects the most recent setCurrentLocation.
     */
    override val location: Location? get() = locationDAO.currentLocation

    override val allLocations get() = locationDAO.locations

    /**
     * Null emissions from the DAO are dropped, so collectors only ever receive lists.
     */
    override val locationsFlow get() = locationDAO.locationsFlow.filterNotNull()

    override val currentLocationFlow get() = locationDAO.currentLocationFlowDistinct

    /**
     * A null list or an out-of-range position leaves the current location unchanged. Unlike
     * setMainLocation, the choice is not saved to preferences, so fetchLocations will not restore
     * it after a refetch.
     */
    override fun setCurrentLocation(position: Int) {
        locationDAO.locations?.getOrNull(position)?.let {
            locationDAO.setCurrentLocation(it.id)
        }
    }

    override fun setMainLocation(position: Int) {
        locationDAO.locations?.getOrNull(position)?.let {
            // This is the key fetchLocations reads to choose which location becomes current after
            // it replaces the stored list.
            preferenceManager.save("current_location_id", it.id)
            locationDAO.setCurrentLocation(it.id)
        }
    }

    /**
     * The unchecked cast succeeds at runtime because generic types are erased on the JVM.
     */
    @Suppress("UNCHECKED_CAST")
    override val locationLiveData get() = locationDAO.currentLocationLiveData as LiveData<Location?>

    override fun getLocationFromId(id: Int) = locationDAO.getLocationFromId(id)

    /*
   *    Fetching from remote
   */

    override suspend fun fetchLocations(userId: Int): LocationsResult {
        return when (val result = locationsDataSource.getLocation(userId)) {
            is ApiResult.Success -> {
                val locations = result.data
                // A null or empty remote list still wipes the stored locations, so a stale
                // location cannot stay current. It is then reported as an error.
                if (locations.isNullOrEmpty()) {
                    locationDAO.deleteLocations()
                    LocationsResult.Error(
                        ApiError(message = "no location"),
                    )
                } else {
                    locationDAO.deleteLocations()
                    // The saved id wins if it is in the list. Otherwise a single location is
                    // chosen, and several locations give null. Example: saved id 7 with remote ids
                    // [3, 5] gives null, so 3 becomes current; remote ids [3] give 3.
                    val mainLocation = locations.find { it.id == preferenceManager.getValueInt("current_location_id") }?.id
                        ?: if (locations.size > 1) null else locations.first().id
                    // The spread copies the remote array into the Array<Location?> that the DAO
                    // method takes.
                    locationDAO.insertLocations(location = arrayOf<Location?>(*locations))
                    locationDAO.setCurrentLocation(mainLocation ?: locations.first().id)
                    // The preference is written only when the choice was definite. With several
                    // locations and no saved match, the first one becomes current without being
                    // remembered.
                    if (mainLocation != null) {
                        preferenceManager.save("current_location_id", mainLocation)
                    }
                    LocationsResult.Success(locations.toList())
                }
            }
            is ApiResult.SuccessEmpty -> LocationsResult.Error(
                ApiError(message = "empty body"),
            )
            is ApiResult.Error -> LocationsResult.Error(result.error)
        }
    }

    override fun getLocationDevices(locationId: Int, fuel: FuelType): LocationDevice? {
        // Devices are looked up by location id and the fuel's remote name. The result is null when
        // nothing matching is stored.
        return locationDeviceDAO.getLocationDevice(locationId, fuel.remoteName)
    }

    override suspend fun fetchLocationDevices(locationId: Int): LocationDevicesResultStatus {
        return when (val result = locationsDataSource.getLocationDevices(locationId)) {
            is ApiResult.Success -> {
                locationDeviceDAO.insertLocationDevices(
                    result.data
                        .map {
                            // location_id is assigned on the remote item before any copy, so the
                            // copied instance keeps it too.
                            it.location_id = locationId
                            // A null ext_ref is replaced by an empty string in a copy; items that
                            // already have one pass through unchanged.
                            if (it.ext_ref.isNull()) {
                                it.copy(
                                    ext_ref = "",
                                )
                            } else {
                                it
                            }
                        }
                        .toTypedArray<LocationDevice?>(),
                )
                LocationDevicesResultStatus.SUCCESS
            }
            // Both an empty body and an error give NO_LOCATIONS, so callers cannot tell a failed
            // request from a location with no devices.
            ApiResult.SuccessEmpty -> LocationDevicesResultStatus.NO_LOCATIONS
            is ApiResult.Error -> LocationDevicesResultStatus.NO_LOCATIONS
        }
    }

    /*
    *   Fetching entity
    */

    /**
     * @throws IllegalArgumentException if the entity type is consumption, production, import or export
     */
    override fun getEntity(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
    ): LiveData<LocationData> {
        // The exhaustive when in fetchEntityForDates shows EntityType has six values. Only
        // IMPORT_PRICE and TEMPERATURE pass this check.
        throwErrorIfUnsupportedType(entityType)
        return getEntityInternal(fuel, unit, resolution, entityType)
    }

    private fun throwErrorIfUnsupportedType(entityType: EntityType) {
        require(
            entityType !in listOf(
                EntityType.CONSUMPTION,
                EntityType.PRODUCTION,
                EntityType.IMPORT,
                EntityType.EXPORT,
            ),
        ) {
            "$entityType is handled by FuelRepo"
        }
    }

    /**
     * Keeps, per type, the time of the last fetchLocationEntity call; getLastFetchTimeStamp reads
     * it.
     */
    private val lastInitiatedFetch = HashMap<EntityType, Long>()
    /**
     * Keyed by entity type only. While a fetch runs for a type, another fetchLocationEntity for
     * that type is skipped even if its fuel, unit or resolution differs.
     */
    private val fetchInProgress = HashMap<EntityType, Boolean>()
    /**
     * valid is false when the location metadata had no start date for the type; from then holds
     * the current time.
     */
    private data class FromToDate(val from: LocalDateTime, val to: LocalDateTime, val valid: Boolean)
    internal val monthlySimilarHomesEnergy = MutableLiveData(SimilarHomesResponse(null, null))
    internal val monthlySimilarHomesCost = MutableLiveData(SimilarHomesResponse(null, null))

    override val fullDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    override val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Holds one LiveData per key, created on first request and dropped by refreshData. After a
     * refresh a new instance is created, and observers of the old one get no further updates.
     */
    private val entityData = HashMap<EntityKey, MutableLiveData<LocationData>>()

    /**
     * Gets the internal data
     */
    internal fun getEntityInternal(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
    ): MutableLiveData<LocationData> {
        val fuelUnit = EntityKey(fuel, entityType, unit, resolution)
        // Keys that compare equal share one LiveData, so the getEntity caller and the fetch code
        // reach the same instance.
        return entityData.getOrPut(fuelUnit) {
            MutableLiveData()
        }
    }

    /**
     * Fetches the entity data for the time span given, specified by the from and to date.
     * @param fuel the fuel type
     * @param unit the unit
     * @param resolution the resolution
     * @param entityType the entity type
     * @param from date, inclusive
     * @param to date, inclusive
     * @throws IllegalArgumentException if the entity type is handled by FuelRepo.
     * @return true if ok, false if there is no location or the request failed
     */
    override suspend fun fetchLocationEntityForDates(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        from: LocalDate,
        to: LocalDate,
    ): Boolean {
        throwErrorIfUnsupportedType(entityType)

        // Without a current location no request is made and false is returned.
        location?.let { location ->
            val fromDate = from.atStartOfDay()
            // to include the 'to' date we have to increase by one day
            val toDate = to.plusDays(1).atTime(0, 0, 0)
            // The stop date equals the start, so fetchEntityForDates makes exactly one request and
            // does not recurse. Example: from D to D+2 requests D 00:00 up to D+3 00:00.
            val stopFetchingDate = from.atStartOfDay()

            return fetchEntityForDates(
                fromDate,
                toDate,
                stopFetchingDate,
                location,
                fuel,
                unit,
                resolution,
                entityType,
            )
        }
        return false
    }

    /**
     * Fetches the entity data backwards from the latest available date down to the stop date,
     * which is limited to the last [daysLimit] days if given.
     * @param fuel,
     * @param unit , cost or consumption.
     * @param resolution the resolution
     * @throws IllegalArgumentException if the entity type is handled by FuelRepo.
     * @return the status, true if successful
     */
    override suspend fun fetchLocationEntity(
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        daysLimit: Int?,
    ): Boolean {
        throwErrorIfUnsupportedType(entityType)

        location?.let { location ->
            lastInitiatedFetch[entityType] = System.currentTimeMillis()
            val dates = getEntityFromToDate(location, entityType)

            // The stop date is used as the recursion limit, so chunks are not fetched before it.
            val stopDate = calculateStopDate(daysLimit, dates)

            var ret = true
            // An invalid range or a running fetch returns true without a request.
            if (dates.valid &&
                fetchInProgress[entityType] != true
            ) {
                fetchInProgress[entityType] = true
                try {
                    // The window is taken back from dates.to, which is the current time, so the
                    // start keeps the current time of day. Example: HOUR resolution requests from
                    // now minus 3 months up to tomorrow 00:00.
                    val from = calculateNewFromDate(resolution, dates.to, entityType)
                    val to = calculateNewToDate(resolution, dates.to)
                    ret = fetchEntityForDates(
                        from,
                        to,
                        stopDate,
                        location,
                        fuel,
                        unit,
                        resolution,
                        entityType,
                    )
                } finally {
                    // The flag is cleared even when the fetch throws, for example on an
                    // unsupported resolution, so later fetches for the type are not blocked.
                    fetchInProgress[entityType] = false
                }
            }
            return ret
        }
        // Without a location this returns true, unlike fetchLocationEntityForDates, which returns
        // false.
        return true
    }

    /**
     * Gives the later of (to minus daysLimit) and from, moved to midnight; nanoseconds are left as
     * they are. Example: daysLimit 30 and a start a year ago give 30 days before now at 00:00:00.
     * A null daysLimit gives from at midnight.
     */
    private fun calculateStopDate(daysLimit: Int?, date: FromToDate): LocalDateTime = (
        daysLimit?.let {
            val potentialDate = date.to.minusDays(it.toLong())
            if (potentialDate.isAfter(date.from)) {
                potentialDate
            } else {
                date.from
            }
        } ?: date.from
        )
        .withHour(0)
        .withMinute(0)
        .withSecond(0)

    override fun getLastForecastFetchTimeStamp(): Long {
        return lastFetchedForecast
    }

    // Only daily and monthly resolutions are supported for forecast.
    override suspend fun fetchLocationForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ) {
        // Stamped before the request, so a failed request still updates the timestamp.
        lastFetchedForecast = System.currentTimeMillis()
        val fuelStr = fuel.remoteName
        // Both ends are truncated to midnight before formatting, and the stored values start at
        // the truncated fromDate too.
        val from = fromDate
            .toLocalDate()
            .atTime(LocalTime.MIN)
            .format(fullDateTimeFormatter)
        val to = toDate
            .toLocalDate()
            .atTime(LocalTime.MIN)
            .format(fullDateTimeFormatter)

        val result = locationsDataSource.getLocationForecast(locationId, fuelStr, unit, resolution, from, to)
        when (result) {
            is ApiResult.Success -> {
                // Old forecasts for this key are deleted only after a success, so a failed or
                // empty response keeps the stored ones.
                forecastDAO.deleteForecasts(locationId, fuel, unit, resolution)
                forecastDAO.insertAll(
                    result.data.toForecastValues(
                        resolution,
                        localDateTimeToCalendar(fromDate.toLocalDate().atTime(LocalTime.MIN)),
                        locationId,
                        unit,
                        fuel,
                    ),
                )
            }
            ApiResult.SuccessEmpty -> Unit
            is ApiResult.Error -> {
                // Errors are only logged; the caller gets no signal.
                Timber.d(result.message)
            }
        }
    }

    private fun localDateTimeToCalendar(localDateTime: LocalDateTime): Calendar {
        val calendar = Calendar.getInstance()
        // clear() zeroes every field, including milliseconds, so only the fields set below matter.
        // The calendar uses the default time zone.
        calendar.clear()

        // Calendar months start at 0, hence monthValue - 1.
        calendar.set(
            localDateTime.year,
            localDateTime.monthValue - 1,
            localDateTime.dayOfMonth,
            localDateTime.hour,
            localDateTime.minute,
            localDateTime.second,
        )
        return calendar
    }

    /**
     * Translates the given LocationForecast into a list of Forecast values to be stored
     * in DB
     * @throws IllegalArgumentException if Resolution not supported by this function
     */
    private fun LocationForecast.toForecastValues(
        resolution: Resolution,
        fromDate: Calendar,
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
    ): List<Forecast> {
        // Each forecast value is one step of this field; any resolution other than DAY or MONTH
        // throws.
        val calendarField = when (resolution) {
            Resolution.DAY -> Calendar.DATE
            Resolution.MONTH -> Calendar.MONTH
            else -> throw IllegalArgumentException("Resolution = $resolution, not supported for forecast")
        }
        val entries = mutableListOf<Forecast>()
        // A separate Calendar is stepped, so the caller's fromDate is not changed by add.
        val date = Calendar.getInstance()
        date.time = fromDate.time
        // Value i is dated fromDate plus i steps. Example: MONTH with three values gives the
        // start, start + 1 month and start + 2 months. getTime returns a new Date each time, so
        // each entry has its own timestamp.
        forecast.forEach {
            entries.add(Forecast(it, date.time, locationId, unit, fuelType, resolution))
            date.add(calendarField, 1)
        }
        return entries
    }

    override fun getForecast(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
    ): Flow<List<Forecast>> {
        return forecastDAO.getForecastDistinct(locationId, fuel, unit, resolution)
    }

    override fun getLastFetchTimeStamp(entityType: EntityType): Long {
        throwErrorIfUnsupportedType(entityType)
        // getOrPut stores 0 for types never fetched, so 0 means no fetch since the last
        // refreshData.
        return lastInitiatedFetch.getOrPut(entityType) { 0L }
    }

    private suspend fun fetchEntityForDates(
        from: LocalDateTime,
        to: LocalDateTime,
        limit: LocalDateTime,
        location: Location,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        olderChunk: Boolean = false,
    ): Boolean {
        // PRODUCTION is requested by the first PV system's id; with no PV systems it fails without
        // a request.
        val locationDataId = if (entityType == EntityType.PRODUCTION) {
            location.pv_systems?.firstOrNull()?.id ?: return false
        } else {
            location.id
        }
        // The start is clamped to the limit, so the last chunk never reaches before the stop date.
        val fixedStart = if (from.isBefore(limit)) limit else from
        // TEMPERATURE is sent as dates only; all other types use full date-times.
        val endTimeStr = to.format(getFormatter(entityType))
        val startTimeStr = fixedStart.format(getFormatter(entityType))

        val fuelStr = fuel.remoteName

        val fetchFromSource = when (entityType) {
            EntityType.CONSUMPTION -> locationsDataSource::getLocationConsumption
            EntityType.PRODUCTION -> locationsDataSource::getLocationProduction
            EntityType.IMPORT -> locationsDataSource::getLocationImport
            EntityType.IMPORT_PRICE -> locationsDataSource::getLocationImportPrice
            EntityType.EXPORT -> locationsDataSource::getLocationExport
            EntityType.TEMPERATURE -> locationsDataSource::getTemperature
        }
        // fetch the data for current fromToDates
        val stored = handleEntityResponse(
            fetchFromSource(
                locationDataId,
                fuelStr,
                unit,
                resolution,
                startTimeStr,
                endTimeStr,
            ),
            fuel,
            unit,
            resolution,
            entityType,
            olderChunk,
        )
        // A failed request returns false. For an older chunk, the caller ignores that result and
        // the chain stops there.
        return if (!stored) {
            false
        } else if (from.isAfter(limit)) {
            // The next chunk ends where this one starts and moves back by the resolution's window.
            // The recursive result is ignored, so true only means the newest chunk succeeded. Each
            // older chunk is merged in front of the stored data.
            val newFrom = calculateNewFromDate(resolution, from, entityType)
            // Example: DAY resolution with from = now - 60 months and limit = now - 100 months.
            // The next chunk starts at now - 120 months, is clamped to now - 100 months, ends at
            // now - 60 months, and then stops because its from is before the limit.
            fetchEntityForDates(
                newFrom,
                from,
                limit,
                location,
                fuel,
                unit,
                resolution,
                entityType,
                olderChunk = true,
            )
            true
        } else {
            true
        }
    }

    private fun getFormatter(type: EntityType): DateTimeFormatter = when (type) {
        EntityType.TEMPERATURE -> dateFormatter
        else -> fullDateTimeFormatter
    }

    private suspend fun handleEntityResponse(
        response: ApiResult<LocationDataRemote>,
        fuel: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        entityType: EntityType,
        olderChunk: Boolean,
    ): Boolean {
        return if (response is ApiResult.Success) {
            // LiveData.setValue must run on the main thread. The newest chunk replaces the stored
            // data, older ones are merged in front of it.
            if (olderChunk) {
                // Older chunks go through EntityResponseUpdater instead of replacing the value.
                withContext(Dispatchers.Main, EntityResponseUpdater(response, this, fuel, unit, resolution, entityType))
            } else withContext(Dispatchers.Main) {
                getEntityInternal(fuel, unit, resolution, entityType).value = response.data.toDomain()
            }
            true
        } else {
            // Anything but Success, including SuccessEmpty, leaves the LiveData untouched and
            // returns false.
            false
        }
    }

    /**
     * Gives the start of the chunk that ends at from. The window depends on resolution: 60 months
     * for DAY and MONTH, 3 months for HOUR, 6 days for HALF_HOUR, and 5 days for the shorter ones.
     * Other resolutions throw.
     */
    private fun calculateNewFromDate(
        resolution: Resolution,
        from: LocalDateTime,
        entityType: EntityType,
    ): LocalDateTime {
        // Temperature uses shorter windows: 25 days for DAY, and for MONTH the first day 11 months
        // earlier at 00:00. Example: from in month M gives day 1 of month M-11.
        if (entityType == EntityType.TEMPERATURE) {
            return when (resolution) {
                Resolution.DAY -> from.minusDays(25)
                Resolution.MONTH -> from.minusMonths(11)
                    .withDayOfMonth(1)
                    .withHour(0)
                    .withMinute(0)
                    .withSecond(0)
                else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
            }
        }
        return when (resolution) {
            Resolution.DAY -> from.minusMonths(60)
            Resolution.MONTH -> from.minusMonths(60)
            Resolution.HOUR -> from.minusMonths(3)
            Resolution.HALF_HOUR -> from.minusDays(6)
            Resolution.FOURTH_HOUR -> from.minusDays(5)
            Resolution.TENTH_HOUR -> from.minusDays(5)
            else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
        }
    }

    private fun calculateNewToDate(
        resolution: Resolution,
        currentToDate: LocalDateTime,
    ): LocalDateTime {
        // Moves the end to the start of the next period, so the current period is fully included.
        // Example: mid-month with MONTH gives the first of next month at 00:00; otherwise it is
        // the next midnight.
        return when (resolution) {
            Resolution.MONTH -> currentToDate.plusMonths(1)
                .withDayOfMonth(1)
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
            else -> currentToDate.plusDays(1)
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
        }
    }

    private fun getEntityFromToDate(
        location: Location,
        entityType: EntityType,
    ): FromToDate {
        // A start string that does not match fullDateTimeFormatter makes parse throw
        // DateTimeParseException.
        fun fromDate(meta: FuelMetaData?) = meta?.from?.let {
            LocalDateTime.parse(it, fullDateTimeFormatter)
        }
        // Start dates always come from electricity metadata, whatever fuel is requested.
        // IMPORT_PRICE reuses the imported metadata and TEMPERATURE reuses the consumption
        // metadata.
        val from = when (entityType) {
            EntityType.CONSUMPTION -> fromDate(location.fuels?.electricity?.consumption)
            EntityType.PRODUCTION -> fromDate(location.fuels?.electricity?.production)
            EntityType.IMPORT -> fromDate(location.fuels?.electricity?.imported)
            EntityType.IMPORT_PRICE -> fromDate(location.fuels?.electricity?.imported)
            EntityType.EXPORT -> fromDate(location.fuels?.electricity?.exported)
            EntityType.TEMPERATURE -> fromDate(location.fuels?.electricity?.consumption)
        }
        val to: LocalDateTime = when (entityType) {
            // Temperature reaches 7 days ahead, so the range covers upcoming days as well.
            EntityType.TEMPERATURE -> LocalDateTime.now().plusDays(7)
            else -> LocalDateTime.now()
        }

        // Without a known start date, fall back to now and mark the range as invalid.
        return FromToDate(from ?: LocalDateTime.now(), to, from != null)
    }

    override suspend fun fetchDayPriceLimits(from: LocalDate, to: LocalDate) {
        val resolution = Resolution.DAY
        // Both ends are sent as midnight in full date-time form.
        val fromStr = fullDateTimeFormatter.format(from.atStartOfDay())
        val toStr = fullDateTimeFormatter.format(to.atStartOfDay())

        when (val result = locationsDataSource.getLocationImportPriceLimits(resolution, fromStr, toStr)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) { dayPriceLimits.value = result.data.toDayHashMap() }
            else -> Timber.d("Error fetching price limits")
        }
    }

    override fun clearData() {
        // refreshData sets LiveData values directly, which Android only allows on the main thread.
        // clearData must therefore be called there too.
        refreshData()
        locationDAO.deleteLocations()
        locationDeviceDAO.deleteLocationDevices()
        forecastDAO.deleteAll()
    }

    override fun refreshData() {
        // Observers that still hold old entity LiveData keep their last value but get no new ones.
        entityData.clear()
        lastInitiatedFetch.clear()
        monthlySimilarHomesEnergy.value = SimilarHomesResponse(null, null)
        monthlySimilarHomesCost.value = SimilarHomesResponse(null, null)
        co2Emission.value = CO2Emission(-1.0, -1.0)
        dayPriceLimits.value = emptyMap()
    }

    /*
        Similar Homes
     */

    override suspend fun fetchMatchingSimilarHomesConsumption(
        locationId: Int,
        fuel: FuelType,
        unit: ConsumptionUnit,
    ) {
        // Only the energy LiveData is reset here, even when unit is COST.
        withContext(Dispatchers.Main) { monthlySimilarHomesEnergy.value = SimilarHomesResponse(null, null) }
        // When the feature flag is on, values are taken from cached monthly consumption and no
        // request is made.
        if (features.mockedSimilarHomesConsumption.value) {
            Timber.d("Not fetching similar homes, using mocked values")
            mockSimilarHomes(unit)
            return
        }

        val location = locationDAO.getLocationFromId(locationId)

        val electricityEndDate = location?.fuels?.electricity?.consumption?.to?.let {
            LocalDateTime.parse(it, fullDateTimeFormatter)
        }
        val electricityStartDate = location?.fuels?.electricity?.consumption?.from?.let {
            LocalDateTime.parse(it, fullDateTimeFormatter)
        }

        // Both metadata dates are required; without either, nothing is fetched and the energy
        // LiveData stays empty.
        if (electricityStartDate == null || electricityEndDate == null) {
            return
        }
        // The first chunk begins on day 1 of the month 11 months before the end date. Example: an
        // end in month M gives day 1 of month M-11, twelve calendar months including M.
        val fromDate = electricityEndDate
            .minusMonths(11)
            .withDayOfMonth(1)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)

        val fuelStr = fuel.remoteName
        matchSimilarHomesConsumptionForDates(
            fromDate,
            electricityEndDate,
            electricityStartDate,
            locationId,
            fuelStr,
            unit,
        )
    }

    private fun mockSimilarHomes(unit: ConsumptionUnit) {
        // Reads the cached monthly electricity consumption for the same unit, so the mock is null
        // unless that series was fetched.
        val last = getEntityInternal(
            FuelType.ELECTRICITY,
            unit,
            Resolution.MONTH,
            EntityType.CONSUMPTION,
        ).value
        // The factor is 1.2 for COST and 0.75 for any other unit.
        val mock = last?.toSimilarHomesConsumptionMock(if (unit == ConsumptionUnit.COST) 1.2 else 0.75)
        // postValue works from any thread. The result always goes to the energy LiveData, even for
        // COST.
        monthlySimilarHomesEnergy.postValue(mock)
    }

    // The data is fetched in chunks of about a year with monthly resolution,
    // calling the endpoint once per chunk until the limit is reached.
    private suspend fun matchSimilarHomesConsumptionForDates(
        from: LocalDateTime,
        to: LocalDateTime,
        limit: LocalDateTime,
        locationId: Int,
        remoteName: String,
        unit: ConsumptionUnit,
    ) {
        // The start is clamped so the oldest chunk does not reach before the consumption start
        // date.
        val fixedStart = if (from.isBefore(limit)) limit else from
        fetchSimilarHomesConsumption(
            locationId,
            remoteName,
            unit,
            Resolution.MONTH,
            fixedStart.format(fullDateTimeFormatter),
            to.format(fullDateTimeFormatter),
        )

        // Chunks keep going regardless of earlier results. Each chunk that returns data is merged
        // in front of the newer ones.
        if (!from.isAfter(limit)) return

        // Each older chunk reaches 11 months back and ends where the previous one began.
        val newFrom = from.minusMonths(11)
        matchSimilarHomesConsumptionForDates(
            newFrom,
            from,
            limit,
            locationId,
            remoteName,
            unit,
        )
    }

    @Suppress("NestedBlockDepth")
    private suspend fun fetchSimilarHomesConsumption(
        locationId: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String,
    ) {
        val data = locationsDataSource.getSimilarHomesConsumption(
            locationId,
            fuel,
            unit,
            resolution,
            fromDate,
            toDate,
        )
        // A success with a non-null, non-empty result goes to SimilarHomesConsumptionUpdater. A
        // success with only a status stores that status with a null result. Every other outcome
        // leaves the LiveData unchanged.
        if (data is ApiResult.Success && data.data.result.isNotNull() &&
            !Utilities.isNullValueArray(data.data.result?.consumption ?: emptyList())
        ) {
            data.data.result?.let { similarHomes ->
                withContext(Dispatchers.Main, SimilarHomesConsumptionUpdater(unit, this, similarHomes))
            }
        } else if (data is ApiResult.Success && data.data.result.isNull() && data.data.result_status.isNotNull()) {
            data.data.result_status?.let { result_status ->
                withContext(Dispatchers.Main) {
                    if (unit == ConsumptionUnit.COST) {
                        // The status goes to the LiveData that matches the unit, so
                        // getSimilarHomesData(unit) returns it.
                        monthlySimilarHomesCost.value = SimilarHomesResponse(null, result_status)
                    } else {
                        monthlySimilarHomesEnergy.value = SimilarHomesResponse(null, result_status)
                    }
                }
            }
        }
    }

    /**
     * Keyed by day; starts empty and is emptied again by refreshData.
     */
    override val dayPriceLimits = MutableLiveData<Map<LocalDate, List<Limit>>>(emptyMap())


    /**
     * Map daily price limit from the PriceLimit.
     * The PriceLimit has a from and to date and a list of limits.
     * The limit list holds the limits for each day in the range.
     */
    internal fun PriceLimit.toDayHashMap(): Map<LocalDate, List<Limit>> {
        // Both strings are parsed with the full pattern, and the time part is dropped.
        val fromDateDate = LocalDate.parse(from, fullDateTimeFormatter)
        val toDateDate = LocalDate.parse(to, fullDateTimeFormatter)
        // Both ends count. Days 3 apart give a range of 0..3 and four dates; to before from gives
        // an empty range and an empty map.
        val periodBetween = ChronoUnit.DAYS.between(fromDateDate, toDateDate)
        val dayRange = 0..periodBetween
        val daysList = dayRange.map { fromDateDate.plusDays(it) }
        // zip pairs dates with limits in order and stops at the shorter list. Days without a limit
        // are left out, and extra limits are dropped.
        return daysList.zip(limits).toMap()
    }

    /**
     * Starts at CO2Emission(-1.0, -1.0), the same value refreshData restores.
     */
    override val co2Emission = MutableLiveData<CO2Emission?>(CO2Emission(-1.0, -1.0))


    override suspend fun fetchCO2Data(locationId: Int, fuel: FuelType, fromDate: Calendar, toDate: Calendar) {
        val fuelStr = fuel.remoteName
        val unit = ConsumptionUnit.ENERGY
        val resolution = Resolution.MONTH
        val startDate = Utilities.getCurrentStartDate(fromDate)
        val endDate = Utilities.getCurrentStartDate(toDate)

        val result =
            locationsDataSource.getLocationConsumptionWithCo2(locationId, fuelStr, unit, resolution, startDate, endDate)
        // Only a success replaces the value; failures keep the last one.
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) {
                co2Emission.value = result.data.co2emission
            }
        }
    }

    override fun getSimilarHomesData(unit: ConsumptionUnit): LiveData<SimilarHomesResponse> {
        // Only COST and ENERGY are supported; any other unit throws IllegalArgumentException.
        return when (unit) {
            ConsumptionUnit.COST -> monthlySimilarHomesCost
            ConsumptionUnit.ENERGY -> monthlySimilarHomesEnergy
            else -> throw IllegalArgumentException("Consumption unit, $unit, is not supported")
        }
    }
}
