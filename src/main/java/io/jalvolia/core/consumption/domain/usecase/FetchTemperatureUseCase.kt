/*
 * Declares temperature fetching for a location; force defaults to false.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchTemperatureUseCase {
    suspend operator fun invoke(location: Location, force: Boolean = false)
}
