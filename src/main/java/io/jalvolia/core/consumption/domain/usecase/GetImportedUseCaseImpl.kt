/*
 * Derives imported consumption by delegating to the fuel use case and projecting each emitted fuel
 * data to its import list.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetImportedUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase
) : GetImportedUseCase {

    override suspend fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> {
        // replaceNull is forwarded as the fuel use case's replaceNullWithZero flag, and each
        // FuelData emission maps to exactly one list.
        return fuelUc(
            fuelType,
            unit,
            resolution,
            replaceNull
        ).map { it.import }
    }
}
