/*
 * Defines how to obtain similar-homes comparison data for a consumption unit, observed as
 * LiveData.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse

interface GetSimilarHomesDataUseCase {
    operator fun invoke(unit: ConsumptionUnit): LiveData<SimilarHomesResponse>
}
