/*
 * Declares a suspending, invokable contract that turns a fuel type, unit and resolution into a
 * flow of fuel data.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import kotlinx.coroutines.flow.Flow

interface GetFuelUseCase {

    /**
     * Null values are kept unless replaceNullWithZero is set.
     */
    suspend operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean = false
    ): Flow<FuelData>
}
