/*
 * Builds a flow that picks either the export or the production series of a fuel's data, and emits
 * again whenever the current location or the fuel data changes. Which series is used depends on
 * the unit. For cost, it also depends on whether the import feature is enabled for the insights
 * period matching the resolution.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.extensions.hasConsumption
import io.jalvolia.core.utilities.extensions.hasImport
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetProductionDynamicUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase
) : GetProductionDynamicUseCase {
    override suspend fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> {
        // combine waits until both flows have emitted once. It then reruns the lambda on each
        // later emission from either flow, so the feature check is redone every time.
        return locationRepo.currentLocationFlow.combine(
            fuelUc(fuelType, unit, resolution, replaceNull)
        ) { location, data ->
            when (unit) {
                ConsumptionUnit.COST -> {
                    // Export is chosen only when both conditions hold. For example, DAY with
                    // IMPORT enabled for the MONTH period and a location with import gives export.
                    // If either is false, production is used.
                    if (resolution.hasImportFeature() && location.hasImport(fuelType)) data.export else data.production
                }
                // Any unit other than COST or ENERGY throws inside the lambda, so the failure
                // surfaces when the flow is collected, not when invoke is called.
                ConsumptionUnit.ENERGY -> {
                    // Energy uses production when the location has consumption for this fuel.
                    // Otherwise it falls back to export.
                    if (location.hasConsumption(fuelType)) data.production else data.export
                }
                else -> throw IllegalArgumentException("$unit not supported")
            }
        }
    }
    /**
     * Maps the resolution to an insights period: DAY to MONTH, MONTH to YEAR, and the sub-day,
     * WEEK and MONTH_PLUS resolutions to DAY. Any other resolution yields an empty list, so the
     * result is false.
     */
    private fun Resolution.hasImportFeature(): Boolean {
        return when (this) {
            Resolution.DAY -> getInsightsTabFeaturesUseCase(InsightsPeriod.MONTH)
            Resolution.MONTH -> getInsightsTabFeaturesUseCase(InsightsPeriod.YEAR)
            Resolution.HOUR,
            Resolution.FOURTH_HOUR,
            Resolution.TENTH_HOUR,
            Resolution.HALF_HOUR,
            Resolution.MONTH_PLUS,
            Resolution.WEEK -> {
                getInsightsTabFeaturesUseCase(InsightsPeriod.DAY)
            }
            else -> listOf()
        }.contains(InsightsFeature.IMPORT)
    }
}
