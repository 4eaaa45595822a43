/*
 * Declares loading the user's locations, returning a success or error result.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FetchUserLocationsResult

interface FetchUserLocationUseCase {
    suspend operator fun invoke(): FetchUserLocationsResult
}
