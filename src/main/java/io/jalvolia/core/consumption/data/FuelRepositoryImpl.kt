/*
 * Fetches a location's energy series (consumption, import, export or production) from a remote
 * data source, stores it in per-fuel Room-style tables, and exposes those tables as flows. The
 * read methods only return DAO flows; fresh data comes solely through fetchFuel. fetchFuel can
 * split a long date range into resolution-sized chunks and recurse until it reaches a limit date.
 * Each chunk goes through fetchEntity for the request, then storeEntity, which turns the returned
 * value array into timestamped rows. The in-memory lastFetched map records when each key was last
 * requested, and clearData resets it together with the tables.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Getters read only from the local DAOs; network access and the lastFetched bookkeeping happen
 * only inside fetchFuel.
 */
class FuelRepositoryImpl @Inject constructor(
    private val dataSource: LocationsDataSource,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO
) : FuelRepository {
    /**
     * Request time in epoch milliseconds per location, unit, fuel type and resolution. Entity type
     * is not part of the key, so fetching consumption and export for the same key overwrites one
     * shared timestamp.
     */
    private val lastFetched = HashMap<LastFetchedKey, Long>()

    /**
     * Request date strings are built with this pattern after truncating to midnight, so values
     * look like 2024-01-01T00:00:00 with no fractional seconds.
     */
    override val fullDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Returns the DAO's distinct flow as is, so callers see only rows that a previous fetchFuel
     * stored.
     */
    override suspend fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
    ): Flow<List<Electricity>> {
        return electricityDAO.getElectricityDistinct(locationId, unit, resolution)
    }

    override suspend fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
    ): Flow<List<Gas>> {
        return gasDAO.getGasDistinct(locationId, unit, resolution)
    }

    override suspend fun getDistrictHeating(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
    ): Flow<List<DistrictHeating>> {
        return districtHeatingDAO.getDistrictHeatingDistinct(locationId, unit, resolution)
    }

    /**
     * Yields 0 when this key has never been fetched or after clearData emptied the map.
     */
    override fun getLastFetchedTimeStamp(
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
        resolution: Resolution
    ): Long = lastFetched[LastFetchedKey(locationId, unit, fuelType, resolution)] ?: 0L

    @Suppress("LongParameterList")
    override suspend fun fetchFuel(
        locationId: Int,
        pvId: Int?,
        type: FuelType,
        entityType: EntityType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
        attempt: Int?,
        limitDate: LocalDateTime?
    ) {
        // Set before the request is made, so a failed or erroring fetch still counts as fetched,
        // and every recursive chunk refreshes the same entry.
        lastFetched[LastFetchedKey(locationId, unit, type, resolution)] = System.currentTimeMillis()
        // Chunking applies only when a limit date is given and the range is wider than one chunk.
        // The end then becomes fromDate plus one chunk span. Without a limit date the whole range
        // goes out in a single request.
        val to = if (limitDate.isNotNull()
            && isDateDifferenceCorrect(resolution, entityType, fromDate, toDate)) {
            calculateNewToDate(resolution, entityType, fromDate)
        } else {
            toDate
        }

        // Both dates are truncated to midnight inside fetchEntity, so sub-day parts of from and to
        // are dropped from the request.
        val result = fetchEntity(entityType, locationId, pvId, type, unit, resolution, fromDate, to)

        // On an error the result is only logged and nothing is stored, but chunking still carries
        // on to the next range below.
        if (result is ApiResult.Success) {
            storeEntity(result, locationId, pvId, entityType, type, unit, resolution, fromDate)
        } else if (result is ApiResult.Error) {
            Timber.tag("fuelFetch").d(result.message)
        }
        // Keep fetching in chunks until the limit date is reached
        if (limitDate == null || !to.isBefore(limitDate)) return
        // Example with HOUR resolution, from Jan 1, to Sep 1 and limit Sep 1. Eight months is more
        // than three, so the first chunk is Jan 1 to Apr 1. The next is Apr 1 to Jul 1, where
        // exactly three months stays as is. The last is Jul 1 to Oct 1, which ends past the limit
        // and stops the recursion.
        val newFrom = to
        val newTo = calculateNewToDate(resolution, entityType, newFrom)
        fetchFuel(locationId, pvId, type, entityType, unit, resolution, newFrom, newTo, limitDate = limitDate)
    }

    /**
     * Returns true when the span between the two dates is larger than one chunk for this entity
     * type and resolution. The thresholds match the spans added by calculateNewToDate. Unlisted
     * resolutions throw.
     */
    private fun isDateDifferenceCorrect(
        resolution: Resolution,
        type: EntityType,
        fromDate: LocalDateTime,
        toDate: LocalDateTime
    ): Boolean = if (type == EntityType.TEMPERATURE) {
        when (resolution) {
            // For temperature, chunks are 11 months at month resolution and 25 days at day
            // resolution.
            Resolution.MONTH -> ChronoUnit.MONTHS.between(fromDate, toDate) > 11
            Resolution.DAY -> ChronoUnit.DAYS.between(fromDate, toDate) > 25
            else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
        }
    } else {
        when (resolution) {
            // ChronoUnit.between counts only whole units, so 5 years and 11 months still counts as
            // 5 and does not trigger chunking.
            Resolution.MONTH -> ChronoUnit.YEARS.between(fromDate, toDate) > 5
            Resolution.DAY -> ChronoUnit.YEARS.between(fromDate, toDate) > 5
            Resolution.HOUR -> ChronoUnit.MONTHS.between(fromDate, toDate) > 3
            Resolution.HALF_HOUR -> ChronoUnit.DAYS.between(fromDate, toDate) > 6
            Resolution.FOURTH_HOUR -> ChronoUnit.DAYS.between(fromDate, toDate) > 5
            Resolution.TENTH_HOUR -> ChronoUnit.DAYS.between(fromDate, toDate) > 5
            else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
        }
    }

    @Suppress("LongParameterList")
    private suspend fun fetchEntity(
        type: EntityType,
        locationId: Int,
        pvId: Int?,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
        toDate: LocalDateTime,
    ): ApiResult<LocationDataRemote> {
        // Time of day is discarded: 2024-03-05T14:30 is sent as 2024-03-05T00:00:00.
        val from = fromDate.toLocalDate().atTime(LocalTime.MIN).format(fullDateTimeFormatter)
        val to = toDate.toLocalDate().atTime(LocalTime.MIN).format(fullDateTimeFormatter)

        return when (type) {
            EntityType.CONSUMPTION -> dataSource.getLocationConsumption(
                locationId,
                fuelType.toRemote().remoteName,
                unit,
                resolution,
                from,
                to
            )
            EntityType.IMPORT -> dataSource.getLocationImport(
                locationId,
                fuelType.toRemote().remoteName,
                unit,
                resolution,
                from,
                to
            )
            EntityType.EXPORT -> dataSource.getLocationExport(
                locationId,
                fuelType.toRemote().remoteName,
                unit,
                resolution,
                from,
                to
            )
            // With no pvId, this returns an error result without any network call. fetchFuel then
            // only logs it.
            EntityType.PRODUCTION -> if (pvId == null) {
                ApiResult.Error("Can't request production, pvId is null", ApiError())
            } else {
                // Production is requested by pvId rather than locationId, and storeEntity later
                // stores it under that same pvId.
                dataSource.getLocationProduction(
                    pvId,
                    fuelType.toRemote().remoteName,
                    unit,
                    resolution,
                    from,
                    to
                )
            }
            EntityType.IMPORT_PRICE -> TODO("Still handled in location repo")
            EntityType.TEMPERATURE -> TODO("Not fuel dependent, haven't decided what to do yet")
        }
    }

    private fun calculateNewFromDate(resolution: Resolution, time: LocalDateTime, type: EntityType): LocalDateTime =
        if (type == EntityType.TEMPERATURE) {

            when (resolution) {
                Resolution.MONTH -> time.minusMonths(11).withDayOfMonth(1).withHour(0).withMinute(0).withSecond(0)
                Resolution.DAY -> time.minusDays(25)
                else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
            }

        } else {
            when (resolution) {
                Resolution.MONTH -> time.minusMonths(60)
                Resolution.DAY -> time.minusMonths(60)
                Resolution.HOUR -> time.minusMonths(3)
                Resolution.HALF_HOUR -> time.minusDays(6)
                Resolution.FOURTH_HOUR -> time.minusDays(5)
                Resolution.TENTH_HOUR -> time.minusDays(5)
                else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
            }
        }

    /**
     * Adds one chunk span to time for the given entity type and resolution. Any resolution not
     * listed throws IllegalArgumentException.
     */
    private fun calculateNewToDate(resolution: Resolution, type: EntityType, time: LocalDateTime): LocalDateTime =
        if (type == EntityType.TEMPERATURE) {
            when (resolution) {
                Resolution.MONTH -> time.plusMonths(11).withSecond(0)
                Resolution.DAY -> time.plusDays(25)
                else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
            }
        } else {
            when (resolution) {
                Resolution.MONTH -> time.plusYears(5)
                Resolution.DAY -> time.plusYears(5)
                Resolution.HOUR -> time.plusMonths(3)
                Resolution.HALF_HOUR -> time.plusDays(6)
                Resolution.FOURTH_HOUR -> time.plusDays(5)
                Resolution.TENTH_HOUR -> time.plusDays(5)
                else -> throw IllegalArgumentException("Resolution $resolution not supported yet.")
            }
        }


    @Suppress("LongParameterList")
    private fun storeEntity(
        it: ApiResult.Success<LocationDataRemote>,
        locationId: Int,
        pvId: Int?,
        type: EntityType,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: LocalDateTime,
    ) {
        // Production rows are keyed by pvId so they match the id used in the request. Every other
        // entity type, or production without a pvId, is keyed by locationId.
        val storeId = if (type == EntityType.PRODUCTION && pvId != null) {
            pvId
        } else {
            locationId
        }
        // Stored rows are timed from fromDate truncated to midnight, matching the value sent in
        // the request.
        val fromDateCal = fromDate.toLocalDate().atTime(LocalTime.MIN).localDateTimeToCalendar()
        // Fuel types other than the three stored ones are fetched but silently dropped here.
        when (fuelType) {
            FuelType.ELECTRICITY -> electricityDAO.insertAll(
                it.data.toElectricity(
                    storeId,
                    type,
                    resolution,
                    fromDateCal,
                    unit
                )
            )
            FuelType.GAS -> gasDAO.insertAll(it.data.toGas(storeId, type, resolution, fromDateCal, unit))
            FuelType.DISTRICT_HEATING -> districtHeatingDAO.insertAll(
                it.data.toDistrictHeating(
                    storeId,
                    type,
                    resolution,
                    fromDateCal,
                    unit
                )
            )
            else -> {
            } //no-op
        }
    }

    /**
     * Builds a Calendar in the device's default time zone. clear() zeroes every field, including
     * milliseconds, before set(). Calendar months are zero-based, so March (monthValue 3) is set
     * as 2.
     */
    private fun LocalDateTime.localDateTimeToCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(
            year,
            monthValue - 1,
            dayOfMonth,
            hour,
            minute,
            second
        )
        return calendar
    }

    private fun LocationDataRemote.toElectricity(
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit,
    ): List<Electricity> {
        // The step comes from the resolution. The calendar is a copy of fromDate, so advancing it
        // leaves the caller's calendar unchanged.
        val (calendarType, calendarStepSize) = calculateCalendarStepSize(resolution)
        val calendar = Calendar.getInstance()
        calendar.time = fromDate.time
        // Each value, nulls included, becomes one row stamped with the calendar's current time.
        // The calendar is advanced after each row is built. With HALF_HOUR from midnight, three
        // values give 00:00, 00:30 and 01:00. Calendar.getTime returns a fresh Date, so rows do
        // not share one mutable instance.
        return this.data.map<Double?, Electricity> {
            Electricity(it, calendar.time, locationId, entityType, unit, resolution).apply {
                calendar.add(
                    calendarType,
                    calendarStepSize
                )
            }
        }
    }

    private fun LocationDataRemote.toGas(
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit,
    ): List<Gas> {
        // Same timestamp walk as toElectricity, producing Gas rows.
        val (calendarType, calendarStepSize) = calculateCalendarStepSize(resolution)
        val calendar = Calendar.getInstance()
        calendar.time = fromDate.time
        return this.data.map<Double?, Gas> {
            Gas(it, calendar.time, locationId, entityType, unit, resolution).apply {
                calendar.add(
                    calendarType,
                    calendarStepSize
                )
            }
        }
    }

    private fun LocationDataRemote.toDistrictHeating(
        locationId: Int,
        entityType: EntityType,
        resolution: Resolution,
        fromDate: Calendar,
        unit: ConsumptionUnit,
    ): List<DistrictHeating> {
        // Same timestamp walk as toElectricity, producing DistrictHeating rows.
        val (calendarType, calendarStepSize) = calculateCalendarStepSize(resolution)
        val calendar = Calendar.getInstance()
        calendar.time = fromDate.time
        return this.data.map<Double?, DistrictHeating> {
            DistrictHeating(it, calendar.time, locationId, entityType, unit, resolution).apply {
                calendar.add(
                    calendarType,
                    calendarStepSize
                )
            }
        }
    }

    /**
     * Returns the Calendar field to advance and the amount per value. MONTH gives (MONTH, 1), HOUR
     * gives (HOUR_OF_DAY, 1), and TENTH_HOUR gives (MINUTE, 6). Any resolution not listed throws.
     */
    private fun calculateCalendarStepSize(resolution: Resolution): Pair<Int, Int> {
        val type = when (resolution) {
            Resolution.MONTH -> Calendar.MONTH
            Resolution.DAY -> Calendar.DATE
            Resolution.HOUR -> Calendar.HOUR_OF_DAY
            Resolution.HALF_HOUR, Resolution.FOURTH_HOUR, Resolution.TENTH_HOUR -> Calendar.MINUTE
            else -> throw IllegalArgumentException("Resolution $resolution, not supported for ")
        }

        val size = when (resolution) {
            Resolution.HALF_HOUR -> 30
            Resolution.FOURTH_HOUR -> 15
            Resolution.TENTH_HOUR -> 6
            else -> 1
        }
        return Pair(type, size)
    }


    /**
     * Empties all three tables and the fetch timestamps, so every key reports 0 from
     * getLastFetchedTimeStamp afterwards.
     */
    override fun clearData() {
        electricityDAO.deleteAll()
        gasDAO.deleteAll()
        districtHeatingDAO.deleteAll()
        lastFetched.clear()
    }
}
