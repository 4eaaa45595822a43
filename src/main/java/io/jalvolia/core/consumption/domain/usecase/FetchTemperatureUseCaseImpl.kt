/*
 * Fetches electricity temperature entities through LocationRepository at month resolution, then at
 * day resolution. It does so only when force is set or when the repository's last temperature
 * fetch timestamp is 0, which shouldFetch checks first.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import javax.inject.Inject

class FetchTemperatureUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository,
) : FetchTemperatureUseCase {
    override suspend fun invoke(location: Location, force: Boolean) {
        // Without force, any timestamp other than 0 counts as an earlier fetch, so nothing is
        // requested.
        if (!shouldFetch(force)) return

        locationRepo.fetchLocationEntity(
            fuel = FuelType.ELECTRICITY,
            unit = ConsumptionUnit.COST,
            resolution = Resolution.MONTH,
            entityType = EntityType.TEMPERATURE
        )
        locationRepo.fetchLocationEntity(
            fuel = FuelType.ELECTRICITY,
            unit = ConsumptionUnit.COST,
            resolution = Resolution.DAY,
            entityType = EntityType.TEMPERATURE
        )
    }

    private fun shouldFetch(force: Boolean): Boolean =
        force || (locationRepo.getLastFetchTimeStamp(EntityType.TEMPERATURE) == 0L)
}
