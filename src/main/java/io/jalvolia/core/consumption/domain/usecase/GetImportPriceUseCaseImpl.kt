/*
 * Fetches electricity cost data of the import-price entity type from the location repository at
 * the requested resolution.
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

class GetImportPriceUseCaseImpl @Inject constructor(
    val locationRepo: LocationRepository
) : GetImportPriceUseCase {

    override fun invoke(resolution: Resolution): LiveData<LocationData> {
        // When a location is already loaded, the entity LiveData is returned directly.
        return if (locationRepo.location != null) {
            locationRepo.getEntity(FuelType.ELECTRICITY, ConsumptionUnit.COST, resolution, EntityType.IMPORT_PRICE)
        } else {
            // Otherwise the result waits on the location LiveData, and switchMap queries the
            // entity again each time a location is emitted.
            locationRepo.locationLiveData.switchMap {
                locationRepo.getEntity(FuelType.ELECTRICITY, ConsumptionUnit.COST, resolution, EntityType.IMPORT_PRICE)
            }
        }
    }
}
