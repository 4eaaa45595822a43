/*
 * Narrows the fuel data flow to its production series, giving one emission per upstream emission.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProductionUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
) : GetProductionUseCase {
    override suspend fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>?> {
        // Production may be null, which matches the nullable list in the interface. Fuel type,
        // unit, resolution and replaceNull are passed to fuelUc unchanged.
        return fuelUc(fuelType, unit, resolution, replaceNull).map { it.production }
    }
}
