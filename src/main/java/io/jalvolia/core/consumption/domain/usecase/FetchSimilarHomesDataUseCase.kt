/*
 * Declares fetching similar-homes consumption for a given location.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchSimilarHomesDataUseCase {
    suspend operator fun invoke(location: Location)
}
