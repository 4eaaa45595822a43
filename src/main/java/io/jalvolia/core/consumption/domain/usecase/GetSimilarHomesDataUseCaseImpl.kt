/*
 * Returns the location repository's similar-homes data for the unit directly, with no
 * transformation or extra handling here.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse

import javax.inject.Inject

class GetSimilarHomesDataUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository
) : GetSimilarHomesDataUseCase {
    override operator fun invoke(unit: ConsumptionUnit): LiveData<SimilarHomesResponse> {
        return locationRepo.getSimilarHomesData(unit);
    }
}
