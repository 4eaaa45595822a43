/*
 * Contract that exposes import price data for the location as LiveData at a given resolution.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData

import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.insights.Resolution

interface GetImportPriceUseCase {

    operator fun invoke(resolution: Resolution): LiveData<LocationData>

}
