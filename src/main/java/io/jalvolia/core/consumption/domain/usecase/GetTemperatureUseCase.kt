/*
 * Defines how to obtain location temperature data at a given resolution, delivered as LiveData.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.insights.Resolution

interface GetTemperatureUseCase {
    operator fun invoke(resolution: Resolution): LiveData<LocationData>
}
