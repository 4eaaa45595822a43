/*
 * Represents a location fetch as either a list of Location values or an ApiError.
 */
package io.jalvolia.core.main_menu.ui.home.model

import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.network.service.remote.error.ApiError

sealed class LocationsResult {
    data class Success(val location: List<Location>) : LocationsResult()
    data class Error(val data: ApiError) : LocationsResult()
}
