/*
 * Asks LocationRepository for similar-homes electricity energy consumption for the given
 * location's id. The core FuelType is converted to its remote form for the request, and the call
 * runs on the IO dispatcher combined with NonCancellable.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.Location

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FetchSimilarHomesDataUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository,
) : FetchSimilarHomesDataUseCase {

    override suspend operator fun invoke(location: Location) {
        val fuelType = FuelType.ELECTRICITY

        // NonCancellable lets the repository request finish even if the caller's coroutine is
        // cancelled while it runs.
        withContext(Dispatchers.IO + NonCancellable) {
            locationRepo.fetchMatchingSimilarHomesConsumption(
                locationId = location.id,
                fuel = fuelType.toRemote(),
                unit = ConsumptionUnit.ENERGY
            )
        }
    }
}
