/*
 * Writes the CO2 emission from an API result into the repository's co2Emission value. It runs when
 * invoked as a suspend function of a coroutine scope.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the CO2 emission based on the response from the API
 */
internal class Co2EmissionUpdater(
    private val response: ApiResult<LocationDataRemote>,
    private val repo: LocationRepositoryImpl
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response is ApiResult.Success) {
            repo.co2Emission.value = response.data.co2emission
        } else {
            // Any non-success result overwrites the stored value with CO2Emission(-1.0, -1.0)
            // rather than keeping the previous one.
            repo.co2Emission.value = CO2Emission(-1.0,-1.0)
        }
    }

}
