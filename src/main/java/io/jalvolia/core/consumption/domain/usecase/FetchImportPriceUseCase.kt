/*
 * Declares a suspending use case that fetches import prices for a location.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchImportPriceUseCase {
    suspend operator fun invoke(location: Location)
}
