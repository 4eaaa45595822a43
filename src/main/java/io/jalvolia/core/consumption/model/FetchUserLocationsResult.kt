/*
 * Carries the result of a location lookup: either one Location or a UserLocationError reason.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.eliqmodels.location.Location

sealed class FetchUserLocationsResult {
    data class Success(val location: Location): FetchUserLocationsResult()

    data class Error(val error: UserLocationError): FetchUserLocationsResult()
}
