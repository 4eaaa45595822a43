/*
 * Builds a forecast stream that follows the current location and re-queries the repository for
 * each new location. The unit and resolution choose one of three paths. A cost forecast with the
 * import feature and import data becomes empty lists. Energy values are divided by 1000.
 * Everything else passes through unchanged.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetForecastUseCaseImpl @Inject constructor(
  private val locationRepo: LocationRepository,
  private val getInsightsTabFeaturesUseCase: GetInsightsTabFeaturesUseCase
) : GetForecastUseCase {
  override fun invoke(
    fuel: FuelType,
    unit: ConsumptionUnit,
    resolution: Resolution
  ): Flow<List<Forecast>> {
    // Each location emission starts a new forecast flow; flatMapLatest cancels the earlier
    // location's flow.
    return locationRepo.currentLocationFlow.flatMapLatest { location ->
      val locId = location.id
      // All three checks must hold. The repository flow is still collected, so each of its
      // emissions still produces one empty list.
      if (unit == ConsumptionUnit.COST && hasImportFeature(resolution) && hasImportData(location)) {
        // With import data, the cost forecast is replaced by an empty list.
        return@flatMapLatest locationRepo.getForecast(locId, fuel.toRemote(), unit, resolution)
          .map { listOf() }
      }
      if (unit == ConsumptionUnit.ENERGY) {
        return@flatMapLatest locationRepo.getForecast(locId, fuel.toRemote(), unit, resolution)
          .map { list -> list.map { it.convertTokWh() } }
      }
      locationRepo.getForecast(locId, fuel.toRemote(), unit, resolution)
    }
  }

  private fun Forecast.convertTokWh(): Forecast {
    // A null forecast stays null, and copy keeps every other field. For example, 3000 becomes 3.
    return this.copy(forecast = this.forecast?.div(1000))
  }

  /**
   * False when the location, its fuels, its electricity entry or its imported field is null.
   */
  private fun hasImportData(location: Location?): Boolean = location?.fuels?.electricity?.imported != null

  /**
   * Maps the chart resolution to the insights period whose tab features are checked for IMPORT.
   * Day maps to month, month to year, and the sub-daily, week and month-plus resolutions to day.
   * Any other resolution yields an empty list, so the result is false.
   */
  private fun hasImportFeature(resolution: Resolution): Boolean {
    return when (resolution) {
      Resolution.DAY -> getInsightsTabFeaturesUseCase(InsightsPeriod.MONTH)
      Resolution.MONTH -> getInsightsTabFeaturesUseCase(InsightsPeriod.YEAR)
      Resolution.HOUR, Resolution.FOURTH_HOUR, Resolution.TENTH_HOUR, Resolution.HALF_HOUR, Resolution.MONTH_PLUS, Resolution.WEEK -> getInsightsTabFeaturesUseCase(
        InsightsPeriod.DAY
      )
      else -> emptyList()
    }.contains(InsightsFeature.IMPORT)
  }
}
