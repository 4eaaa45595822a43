/*
 * Supplies temperature data by requesting a temperature entity from the location repository with
 * fixed electricity fuel and cost unit. If a location is already set, it queries at once.
 * Otherwise it waits on the location LiveData and queries again on each emission.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

class GetTemperatureUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository
) : GetTemperatureUseCase {
    override fun invoke(resolution: Resolution): LiveData<LocationData> {
        return locationRepo.run {
            // The null check is made once, when invoke runs.
            if (location != null)
                getEntity(
                    fuel = FuelType.ELECTRICITY,
                    unit = ConsumptionUnit.COST,
                    resolution = resolution,
                    entityType = EntityType.TEMPERATURE
                )
            else
                locationLiveData.switchMap {
                    // switchMap drops the previous entity LiveData on each location emission, so
                    // observers see only the latest one. The emitted value itself is ignored.
                    getEntity(
                        fuel = FuelType.ELECTRICITY,
                        unit = ConsumptionUnit.COST,
                        resolution = resolution,
                        entityType = EntityType.TEMPERATURE
                    )
                }
        }
    }
}
