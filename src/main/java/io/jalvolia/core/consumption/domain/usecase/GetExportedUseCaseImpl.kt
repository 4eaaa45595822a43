/*
 * Turns the fuel use case's stream into a stream of export data only. All four arguments pass
 * through unchanged, and each emitted value is reduced to its export list.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetExportedUseCaseImpl @Inject constructor(
  private val fuelUc: GetFuelUseCase,
) : GetExportedUseCase {
  override suspend fun invoke(
    fuelType: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution,
    replaceNull: Boolean
  ): Flow<List<ConsumptionDateMap>> {
    // Each upstream emission maps to exactly one export list. Nothing is filtered or buffered.
    return fuelUc(fuelType, unit, resolution, replaceNull).map { return@map it.export }
  }
}
