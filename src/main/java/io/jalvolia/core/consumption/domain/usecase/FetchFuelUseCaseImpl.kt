/*
 * Fetches fuel data for a location. Each metadata entry present for the chosen fuel (consumption,
 * production, export, import) yields a list of units, resolutions and a date range, and the
 * repository is called once per unit and resolution. Production entries also carry the first PV
 * system id and may get an extra high-resolution fetch over the recent week. Date strings from
 * metadata are parsed with the repository's formatter.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

class FetchFuelUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val appStructureRepo: AppStructureRepository
) : FetchFuelUseCase {
    override suspend fun invoke(location: Location, fuelType: FuelType) {
        // A null fuel for this type means nothing is fetched; otherwise each present entity is
        // fetched in turn, each suspending until done.
        location.getFuel(fuelType)?.also { fuel ->
            fuel.consumption?.also {
                fetchFuelEntity(it, EntityType.CONSUMPTION, location, fuelType)
            }
            fuel.production?.also {
                fetchFuelEntity(it, EntityType.PRODUCTION, location, fuelType)
            }
            fuel.exported?.also {
                fetchFuelEntity(it, EntityType.EXPORT, location, fuelType)
            }
            fuel.imported?.also {
                fetchFuelEntity(it, EntityType.IMPORT, location, fuelType)
            }
        }
    }

    private suspend fun fetchFuelEntity(
        metaData: FuelMetaData,
        entityType: EntityType,
        location: Location,
        fuelType: FuelType
    ) {
        // Missing units fall back to cost and energy, so each entity gets two passes per
        // resolution.
        val units =
            metaData.units?.map { ConsumptionUnit.fromRemote(it) }
                ?: listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)

        val max = Resolution.fromRemote(metaData.resolution)
        val resolutions = mutableListOf<Resolution>()

        // DAY and MONTH are added only when their order is not below the remote maximum's; if the
        // remote order exceeds MONTH's, the list stays empty and only the high-resolution pass can
        // run.
        if (max.order <= Resolution.DAY.order)
            resolutions.add(Resolution.DAY)
        if (max.order <= Resolution.MONTH.order)
            resolutions.add(Resolution.MONTH)

        // Only production passes a PV system id and a high-resolution pass; other entities pass
        // null for both.
        val pvId = if (entityType == EntityType.PRODUCTION)
            location.pv_systems?.firstOrNull()?.id
        else null
        val higherResolution = if (entityType == EntityType.PRODUCTION)
            calcProdHighResolution(location)
        else null

        // Without a start date the range begins on the first of the previous month, keeping the
        // current time of day, e.g. mid-March gives 1 February.
        val from = if (metaData.from.isNotNull())
            LocalDateTime.parse(metaData.from, fuelRepo.fullDateTimeFormatter)
        else
            LocalDateTime.now().minusMonths(1).withDayOfMonth(1)

        units.forEach { unit ->
            resolutions.forEach { resolution ->

                if (shouldFetch(resolution, entityType)){
                    // The end date also serves as the cutoff for the repository call.
                    val to = calculateToDate(metaData, resolution)

                    fuelRepo.fetchFuel(
                        location.id, pvId,
                        fuelType, entityType, unit, resolution,
                        from, to, cutoffDateTime = to
                    )
                }
            }

            // Runs once per unit, after that unit's day and month fetches.
            higherResolution?.also { higherResolution ->
                // High resolution data covers the last week up to tomorrow
                if (shouldFetch(higherResolution, entityType)){
                    fuelRepo.fetchFuel(
                        location.id, pvId,
                        fuelType, entityType, unit, higherResolution,
                        LocalDateTime.now().minusDays(6).withHour(0).withMinute(0).withSecond(0), LocalDateTime.now().plusDays(1)
                    )
                }
            }
        }
    }

    /**
     * Reads the electricity production resolution regardless of the fuel type being fetched; a
     * missing value gives null.
     */
    private fun calcProdHighResolution(location: Location): Resolution? {
        val res = location.fuels?.electricity?.production?.resolution
            ?.let { Resolution.fromRemote(it) } ?: return null // return when null

        // The high-resolution pass requires the PV usage card in the app structure.
        val hasUsage = appStructureRepo.getPVCards().contains(PVCard.USAGE)
        return when {
            // Tenth-hour is tested first so the finer resolution wins when both qualify.
            hasUsage && res.order <= Resolution.TENTH_HOUR.order -> {
                Resolution.TENTH_HOUR
            }

            hasUsage && res.order <= Resolution.FOURTH_HOUR.order -> {
                Resolution.FOURTH_HOUR
            }

            else -> null
        }
    }

    /**
     * MONTH rounds the end to the first of the following month, e.g. 15 March becomes 1 April;
     * other resolutions add one day.
     */
    private fun calculateToDate(
        data: FuelMetaData,
        resolution: Resolution
    ): LocalDateTime = (if (data.to.isNotNull())
            LocalDateTime.parse(data.to, fuelRepo.fullDateTimeFormatter)
        else
            LocalDateTime.now()
    ).run {
        if (resolution == Resolution.MONTH)
            plusMonths(1).withDayOfMonth(1)
        else plusDays(1)
    }

    // Currently every resolution is fetched
    private fun shouldFetch(resolution: Resolution, entityType: EntityType): Boolean {
        return true
    }
}
