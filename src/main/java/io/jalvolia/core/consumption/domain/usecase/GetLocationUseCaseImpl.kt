/*
 * Implements the location contract as a pass-through to the location repository and keeps no state
 * of its own. Every read and write goes straight to the repository, so callers see its values and
 * timing unchanged.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.location.Location

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLocationUseCaseImpl @Inject constructor(
    val locationRepository: LocationRepository
) : GetLocationUseCase {
    override fun invoke(): LiveData<Location?> {
        return locationRepository.locationLiveData
    }

    override fun getCurrentLocation(): Location? {
        return locationRepository.location
    }

    override fun getAllLocationsFlow(): Flow<Array<Location>> {
        return locationRepository.locationsFlow
    }

    override fun getAllLocations(): Array<Location> {
        // A null repository list becomes an empty array, so this method never returns null.
        return locationRepository.allLocations ?: emptyArray()
    }

    /**
     * The position is forwarded without being checked here.
     */
    override fun setCurrentLocation(position: Int) {
        locationRepository.setCurrentLocation(position)
    }

    override fun setMainLocation(position: Int) {
        locationRepository.setMainLocation(position)
    }

    override fun getCurrentLocationFlow(): Flow<Location> {
        return locationRepository.currentLocationFlow
    }

    override fun getLocationFromId(id: Int): Location? {
        return locationRepository.getLocationFromId(id)
    }

}
