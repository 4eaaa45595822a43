/*
 * Contract for reading and switching locations: the current one as LiveData, snapshot or flow, all
 * locations as an array or flow, and lookup by id.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData

import io.jalvolia.eliqmodels.location.Location

import kotlinx.coroutines.flow.Flow

interface GetLocationUseCase {
    operator fun invoke(): LiveData<Location?>
    fun getCurrentLocation(): Location?
    fun getAllLocationsFlow(): Flow<Array<Location>>
    fun getAllLocations(): Array<Location>
    fun setCurrentLocation(position: Int)
    fun setMainLocation(position: Int)
    fun getCurrentLocationFlow(): Flow<Location>
    fun getLocationFromId(id: Int): Location?
}
