/*
 * Requests forecasts for each fuel type the location supports, in both cost and energy, at daily
 * and monthly resolution. Each fuel's window starts where its recorded consumption ends, or now,
 * and a resolution is fetched only if the matching insights tab lists the forecast feature.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.supportedFuelTypes
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

class FetchForecastUseCaseImpl @Inject constructor(
	private val locationRepo: LocationRepository,
	private val getInsightsTabConfigUseCase: GetInsightsTabFeaturesUseCase,
) : FetchForecastUseCase {

	private val validUnits = listOf(
		ConsumptionUnit.COST,
		ConsumptionUnit.ENERGY
	)

	private val validResolutions = listOf(
		Resolution.DAY,
		Resolution.MONTH
	)

	override suspend fun invoke(location: Location) {
		location.supportedFuelTypes.forEach { fuelType ->
			val fromDate = calcStartDate(location, fuelType)
			// Pairs by position: DAY gets the start plus one month and MONTH the start plus one
			// year, so both lists must stay aligned.
			val resolutionToDates = validResolutions.zip(
				listOf(
					fromDate.plusMonths(1),
					fromDate.plusYears(1)
				)
			)

			// With two units and two resolutions a fuel makes up to four requests, and since
			// shouldFetch ignores the unit, both units share its answer.
			validUnits.forEach { unit ->
				resolutionToDates.forEach { (resolution, toDate) ->
					if (shouldFetch(resolution)) {
						locationRepo.fetchLocationForecast(
							locationId = location.id,
							fuel = fuelType.toRemote(),
							unit = unit,
							resolution = resolution,
							fromDateTime = fromDate,
							toDateTime = toDate,
						)
					}
				}
			}
		}
	}

	/**
	 * A missing value or any parse failure falls back to the current time.
	 */
	private fun calcStartDate(location: Location, type: FuelType): LocalDateTime {
		return location
			.getFuel(type)
			?.consumption
			?.to
			?.let { try { LocalDateTime.parse(it) } catch(e: Exception) { null } }
			?: LocalDateTime.now()
	}

	private fun shouldFetch(resolution: Resolution): Boolean {
		// Daily forecast belongs to the month tab and monthly forecast to the year tab, and invoke
		// only passes DAY and MONTH.
		val config = when (resolution) {
			Resolution.DAY -> getInsightsTabConfigUseCase(InsightsPeriod.MONTH)
			Resolution.MONTH -> getInsightsTabConfigUseCase(InsightsPeriod.YEAR)
			Resolution.HOUR,
			Resolution.FOURTH_HOUR,
			Resolution.TENTH_HOUR,
			Resolution.HALF_HOUR,
			Resolution.WEEK,
			Resolution.MONTH_PLUS -> getInsightsTabConfigUseCase(InsightsPeriod.DAY)
			else -> emptyList()
		}

		return config.contains(InsightsFeature.FORECAST)
	}

}
