/*
 * Picks the highest-order data resolution that the current location's fuels report, and falls back
 * to half-hour when nothing usable is found. It reads the location from the repository and checks
 * the day-period insights tab config for the import feature. It then maps each supported fuel type
 * to its fuel record, turns each record into a resolution, and keeps the largest order below 4.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.supportedFuelTypes
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.insights.Resolution

import javax.inject.Inject

class GetHighResolutionUseCaseImpl @Inject constructor(
    val locationRepo: LocationRepository,
    val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase
) : GetHighResolutionUseCase {

    private val defaultResolution = Resolution.HALF_HOUR

    override fun invoke(): Resolution {
        // Without a location there are no fuels to inspect, so half-hour is returned straight
        // away.
        val locationData = locationRepo.location ?: return defaultResolution
        // Import resolutions are preferred only when the day insights tab lists the import
        // feature.
        val hasImportFeature = getInsightsTabConfigUseCase(InsightsPeriod.DAY)
            .features
            .contains(InsightsFeature.IMPORT)

        // mapNotNull drops OTHER and any fuel type whose fuel record is absent.
        val highResolution = locationData.supportedFuelTypes
            .mapNotNull { fuelType ->
                when (fuelType) {
                    FuelType.ELECTRICITY -> locationData.fuels?.electricity
                    FuelType.GAS -> locationData.fuels?.gas
                    FuelType.DISTRICT_HEATING -> locationData.fuels?.districtHeating
                    FuelType.OTHER -> null
                }
            }
            .map { it.getResolution(hasImportFeature) }
            .filter { it.order < 4 }
            .maxByOrNull { it.order }

        return highResolution ?: defaultResolution
    }

    private fun Fuel.getResolution(hasImportFeature: Boolean): Resolution {
        val importResolution = imported?.resolution?.let { resolution ->
            Resolution.fromRemote(resolution)
        }

        val consumptionResolution = consumption?.resolution?.let { resolution ->
            Resolution.fromRemote(resolution)
        }

        // The import resolution is used when the feature is on and the resolution is present, then
        // the consumption resolution, then half-hour.
        val desiredResolution = (if (hasImportFeature) importResolution else null) ?: consumptionResolution ?: defaultResolution
        // Any resolution ordered below half-hour is raised to half-hour, so each fuel contributes
        // at least that order.
        return if(desiredResolution.order < defaultResolution.order) defaultResolution else desiredResolution
    }
}
