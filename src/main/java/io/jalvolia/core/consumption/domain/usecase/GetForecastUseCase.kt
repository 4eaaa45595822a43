/*
 * Declares a forecast stream keyed by fuel, unit and resolution. Callers invoke it like a function
 * and collect updated lists over time.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

interface GetForecastUseCase {
  operator fun invoke(
    fuel: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution
  ): Flow<List<Forecast>>
}
