/*
 * Loads the current user's locations and picks one to return. The user id comes from UserDAO, and
 * without a user the result is a NO_USER error. A repository error becomes NO_LOCATION, while on
 * success the repository's current location is preferred over the fetched list.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FetchUserLocationsResult
import io.jalvolia.core.consumption.model.UserLocationError
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult

import javax.inject.Inject

class FetchUserLocationUseCaseImpl @Inject constructor(
    private val locationRepository: LocationRepository,
    private val userDAO: UserDAO
) : FetchUserLocationUseCase {
    override suspend operator fun invoke(): FetchUserLocationsResult {
        val userId = userDAO.user?.id ?: return FetchUserLocationsResult.Error(
            UserLocationError.NO_USER
        )

        return when (val result = locationRepository.fetchLocations(userId)) {
            is LocationsResult.Error -> FetchUserLocationsResult.Error(UserLocationError.NO_LOCATION)
            is LocationsResult.Success -> {
                // When the repository holds no current location, the first fetched location is
                // returned.
                FetchUserLocationsResult.Success(
                    locationRepository.location ?: result.location.first()
                )
            }
        }
    }
}
