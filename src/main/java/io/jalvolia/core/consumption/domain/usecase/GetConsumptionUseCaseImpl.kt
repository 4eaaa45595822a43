/*
 * Returns only the consumption list of the fuel data, without regard to location or insights
 * features.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetConsumptionUseCaseImpl @Inject constructor(private val fuelUc: GetFuelUseCase) :
    GetConsumptionUseCase {
    /**
     * replaceNull is passed on as replaceNullWithZero. Each emission of the fuel flow is mapped to
     * its consumption list, so the import list is dropped.
     */
    override suspend operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> = fuelUc(
        fuelType = fuelType,
        unit = unit,
        resolution = resolution,
        replaceNullWithZero = replaceNull
    ).map { it.consumption }
}
