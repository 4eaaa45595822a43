/*
 * Fetches fuel readings for a location over a time range by checking four entity kinds in turn:
 * consumption, production, exported and imported. Each kind is fetched only when the location's
 * fuel metadata for it supports the requested resolution. A qualifying kind triggers one
 * repository request per consumption unit. Any value the repository returns is discarded, so
 * invoke itself yields nothing.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.hasResolution
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Holds no state besides the repository and the fixed daysInterval.
 */
class FetchFuelByDateUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository
) : FetchFuelByDateUseCase {

    /**
     * Passed as daysLimit on every fetchFuel call this class makes.
     */
    private val daysInterval = 6

    override suspend operator fun invoke(
        location: Location,
        type: FuelType,
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        resolution: Resolution
    ) {

        val data = location.getFuel(type)

        // Only the first PV system's id is used, and it is null when pv_systems is null or empty.
        val pvSystemId: Int? = location.pv_systems?.firstOrNull()?.id

        // The four kinds run one after another in this order, and each waits for the previous
        // kind's suspending repository calls to finish.
        if (data?.consumption.hasResolution(resolution))
            data?.consumption?.let {
                fetchFuelEntity(
                    it, EntityType.CONSUMPTION,
                    location.id, pvSystemId, type, startTime, endTime, resolution
                )
            }

        if (data?.production.hasResolution(resolution))
            data?.production?.let {
                fetchFuelEntity(
                    it, EntityType.PRODUCTION,
                    location.id, pvSystemId, type, startTime, endTime, resolution
                )
            }

        //  energy exported
        if (data?.exported.hasResolution(resolution))
            data?.exported?.let {
                fetchFuelEntity(
                    it, EntityType.EXPORT,
                    location.id, pvSystemId, type, startTime, endTime, resolution
                )
            }

        if (data?.imported.hasResolution(resolution))
            data?.imported?.let {
                fetchFuelEntity(
                    it, EntityType.IMPORT,
                    location.id, pvSystemId, type, startTime, endTime, resolution
                )
            }

    }


    private suspend fun fetchFuelEntity(
        data: FuelMetaData,
        type: EntityType,
        locationId: Int,
        pvSystemId: Int?,
        fuelType: FuelType,
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        resolution: Resolution
    ) {
        // This check happens before units are resolved, so a skipped entity makes no repository
        // calls.
        if (!shouldFetch(resolution, type)) return

        // Without units from the remote metadata, fall back to cost and energy
        val units = data.units?.map { ConsumptionUnit.fromRemote(it) }
            ?: listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)

        // The units are requested in sequence; with no remote units this makes two calls, cost
        // first and then energy.
        units.forEach { unit ->

            fuelRepo.fetchFuel(
                locationId = locationId,
                pvId = pvSystemId,
                fuelType = fuelType,
                entityType = type,
                unit = unit,
                resolution = resolution,
                fromDateTime = startTime,
                toDateTime = endTime,
                daysLimit = daysInterval
            )

        }
    }

    private fun shouldFetch(resolution: Resolution, entityType: EntityType): Boolean {

        return true
    }

}
