/*
 * Serves CO2 emission data by returning the location repository's LiveData as it is.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.consumption.CO2Emission
import javax.inject.Inject

class GetCO2UseCaseImpl @Inject constructor(private val locationRepo: LocationRepository) :
    GetCO2UseCase {
    /**
     * No mapping is applied, so a null value in the repository reaches observers as null.
     */
    override operator fun invoke(): LiveData<CO2Emission?> = locationRepo.co2Emission
}
