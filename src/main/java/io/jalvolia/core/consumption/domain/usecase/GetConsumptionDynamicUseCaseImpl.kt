/*
 * Chooses between the import and consumption lists of the fuel data, and decides again each time
 * the current location or the fuel data emits. Cost uses import only when the IMPORT insights
 * feature is on for the period that matches the resolution and the location has import. Energy
 * uses import only when the location lacks consumption.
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

class GetConsumptionDynamicUseCaseImpl @Inject constructor(
    private val fuelUc: GetFuelUseCase,
    private val locationRepo: LocationRepository,
    private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase,
) : GetConsumptionDynamicUseCase {

    /**
     * combine emits only after both flows have produced a value. An unsupported unit throws while
     * the flow is being collected, not when invoke returns.
     */
    override suspend operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<List<ConsumptionDateMap>> =
        combine(
            locationRepo.currentLocationFlow, fuelUc(
                fuelType = fuelType,
                unit = unit,
                resolution = resolution,
                replaceNullWithZero = replaceNull
            )
        ) { location, data ->
            when (unit) {
                // The feature lookup runs inside the transform, so it is queried again on every
                // combined emission.
                ConsumptionUnit.COST -> if (hasImportFeature(resolution) && location.hasImport(fuelType)) {
                    data.import
                } else {
                    data.consumption
                }
                // Energy ignores the feature list and depends only on the location.
                ConsumptionUnit.ENERGY -> if (location.hasConsumption(fuelType)) {
                    data.consumption
                } else {
                    data.import
                }
                else -> throw IllegalArgumentException("$unit not supported")
            }
        }

    /**
     * Maps the resolution to the period whose features apply. For example, DAY reads MONTH's
     * features. Resolutions not listed get an empty list and so return false.
     */
    private fun hasImportFeature(resolution: Resolution): Boolean = when (resolution) {
        Resolution.MONTH -> getInsightsTabFeaturesUseCase(InsightsPeriod.YEAR)
        Resolution.DAY -> getInsightsTabFeaturesUseCase(InsightsPeriod.MONTH)
        Resolution.HOUR,
        Resolution.FOURTH_HOUR,
        Resolution.TENTH_HOUR,
        Resolution.HALF_HOUR,
        Resolution.MONTH_PLUS,
        Resolution.WEEK -> getInsightsTabFeaturesUseCase(InsightsPeriod.DAY)
        else -> listOf()
    }.contains(InsightsFeature.IMPORT)
}
