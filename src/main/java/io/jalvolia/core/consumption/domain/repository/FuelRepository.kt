/*
 * Contract for fetching fuel readings and reading them back per fuel. fetchFuel returns nothing,
 * so its data is read through getElectricity, getGas or getDistrictHeating as Flows selected by
 * location, unit and resolution. getLastFetchedTimeStamp gives a Long for a location, unit, fuel
 * and resolution.
 */
package io.jalvolia.core.consumption.domain.repository

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

interface FuelRepository {
    val fullDateTimeFormatter: DateTimeFormatter

    /**
     * pvId is nullable, and daysLimit and cutoffDateTime default to null, so callers may leave
     * them out.
     */
    suspend fun fetchFuel(
        locationId: Int,
        pvId: Int?,
        fuelType: FuelType,
        entityType: EntityType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDateTime: LocalDateTime,
        toDateTime: LocalDateTime,
        daysLimit: Int? = null,
        cutoffDateTime: LocalDateTime? = null
    )

    fun getLastFetchedTimeStamp(
        locationId: Int,
        unit: ConsumptionUnit,
        fuelType: FuelType,
        resolution: Resolution,
    ): Long

    suspend fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>>

    suspend fun getGas(locationId: Int,
                       unit: ConsumptionUnit,
                       resolution: Resolution) : Flow<List<Gas>>

    suspend fun getDistrictHeating(locationId: Int,
                                   unit: ConsumptionUnit,
                                   resolution: Resolution) : Flow<List<DistrictHeating>>

    fun clearData()
}
