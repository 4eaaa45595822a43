/*
 * Requests electricity import prices for a location through LocationRepository at month, day and
 * hour resolution. Each resolution is requested only when shouldFetch finds an electricity price
 * card or graph in the matching insights tab config. Ranges start at the earliest electricity
 * start date from getFromDate, except hourly prices, which start yesterday. If there is no start
 * date, nothing is requested. Ranges end at today plus an offset for each insights period, and the
 * requests run in the order month, day, hour.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDate

import javax.inject.Inject

class FetchImportPriceUseCaseImpl @Inject constructor(
    private val locationRepo: LocationRepository,
    private val appStructureRepo: AppStructureRepository,
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
) : FetchImportPriceUseCase {
    override suspend operator fun invoke(location: Location) {
        val fuels = location.fuels
        // With no start date the use case returns early and makes no repository call.
        val from = getFromDate(fuels?.electricity) ?: return

        val fuel = FuelType.ELECTRICITY
        // The offsets are converted to Long for plusMonths and plusDays; with a month offset of 2,
        // the monthly range ends two months after today.
        val monthOffset = appStructureRepo.getInsightsOffset(InsightsPeriod.MONTH).toLong()
        val dayOffset = appStructureRepo.getInsightsOffset(InsightsPeriod.DAY).toLong()
        val currentDate = LocalDate.now()

        if (shouldFetch(Resolution.MONTH))
            locationRepo.fetchLocationEntityForDates(
                fuel = fuel,
                unit = ConsumptionUnit.COST,
                resolution = Resolution.MONTH,
                entityType = EntityType.IMPORT_PRICE,
                fromDate = from,
                toDate = currentDate.plusMonths(monthOffset)
            )
        if (shouldFetch(Resolution.DAY))
            locationRepo.fetchLocationEntityForDates(
                fuel = fuel,
                unit = ConsumptionUnit.COST,
                resolution = Resolution.DAY,
                entityType = EntityType.IMPORT_PRICE,
                fromDate = from,
                toDate = currentDate.plusDays(dayOffset)
            )
        // Hourly prices cover only yesterday through today plus the day offset, while the day
        // price limits use the full range from the start date.
        if (shouldFetch(Resolution.HOUR)) {
            locationRepo.fetchLocationEntityForDates(
                fuel = fuel,
                unit = ConsumptionUnit.COST,
                resolution = Resolution.HOUR,
                entityType = EntityType.IMPORT_PRICE,
                fromDate = currentDate.minusDays(1),
                toDate = currentDate.plusDays(dayOffset)
            )
            locationRepo.fetchDayPriceLimits(
                fromDate = from,
                toDate = currentDate.plusDays(dayOffset)
            )
        }
    }

    /**
     * Parses both start strings with the repository's date-time formatter, keeping only the date,
     * and drops any that are missing before returning the earlier one. If consumption starts a
     * month before import, the consumption date is used; with neither date it returns null.
     */
    private fun getFromDate(fuel: Fuel?): LocalDate? =
        listOfNotNull(
            fuel?.imported?.let {
                LocalDate.parse(
                    it.from,
                    locationRepo.fullDateTimeFormatter
                )
            },
            fuel?.consumption?.let {
                LocalDate.parse(
                    it.from,
                    locationRepo.fullDateTimeFormatter
                )
            }
        ).minOrNull()

    /**
     * Maps MONTH to the YEAR tab, DAY to the MONTH tab, and sub-day, WEEK and MONTH_PLUS to the
     * DAY tab. Other resolutions, a missing config or missing cards give false.
     */
    private fun shouldFetch(resolution: Resolution): Boolean = when (resolution) {
        Resolution.MONTH -> getInsightsTabConfigUseCase(InsightsPeriod.YEAR)
        Resolution.DAY -> getInsightsTabConfigUseCase(InsightsPeriod.MONTH)
        Resolution.HOUR, Resolution.HALF_HOUR, Resolution.WEEK, Resolution.TENTH_HOUR, Resolution.FOURTH_HOUR,
        Resolution.MONTH_PLUS ->
            getInsightsTabConfigUseCase(InsightsPeriod.DAY)
        else -> null
    }?.cards?.let {
        it.contains(InsightsCard.ELECTRICITY_PRICE_CARD) || it.contains(InsightsCard.ELECTRICITY_PRICE_GRAPH)
    } ?: false
}
