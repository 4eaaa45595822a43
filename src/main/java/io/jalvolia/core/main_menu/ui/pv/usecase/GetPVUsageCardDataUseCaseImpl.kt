/*
 * Builds a stream of PV usage card data for the current location. Each location emission is turned
 * into a production resolution, which switches to two electricity production flows, one requested
 * with the flag true and one with false, and combines them. When the false-flag list is null or
 * empty, the card only reports that loading is done. Otherwise getPVData merges summed day totals
 * from getCurrentDayData with per-interval lists for today and yesterday, and invoke then adds the
 * resolution.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.pv.data.PVUsageCardData
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetPVUsageCardDataUseCaseImpl @Inject constructor(
    private val getProductionDynamicUseCase: GetProductionUseCase,
    private val locationRepository: LocationRepository
) : GetPVUsageCardDataUseCase {

    override suspend fun invoke(): Flow<PVUsageCardData> {
        return locationRepository
            .currentLocationFlow.map {
                // Falls back to the FOURTH_HOUR remote name when the location lacks fuels,
                // electricity, production or a resolution.
                val resolution =
                    it.fuels?.electricity?.production?.resolution
                        ?: Resolution.FOURTH_HOUR.remoteName
                Resolution.fromRemote(resolution)
            }
            .flatMapLatest {
                // Inside flatMapLatest, a new location emission cancels the previous pair of
                // production flows before new ones are requested.
                val productionFlowNotNull =
                    getProductionDynamicUseCase.invoke(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, it, true)
                val productionFlow =
                    getProductionDynamicUseCase.invoke(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, it, false)

                // combine emits nothing until both flows have emitted once, then emits again
                // whenever either one does.
                productionFlowNotNull.combine(productionFlow) { productionListNotNull, productionList ->
                    if (productionList.isNullOrEmpty()) {
                        PVUsageCardData(loading = false)
                    } else {
                        // getPVData leaves resolution at its default, so the resolution for this
                        // location is copied in here. A null true-flag list is treated as empty.
                        getPVData(productionListNotNull.orEmpty(), productionList).copy(resolution = it)
                    }
                }
            }
    }

    /**
     * Each day total is a ConsumptionDateMap holding the summed consumption and the date of that
     * day's first entry. For example, today entries of 1.2 and 0.8 give 2.0.
     */
    private fun getCurrentDayData(productionList: List<ConsumptionDateMap>): PVUsageCardData =
        if (productionList.isNotEmpty()) {
            val todayProduction = productionList.filter {
                Utilities.isToday(it.date)
            }.takeIf { it.isNotEmpty() }?.let { filteredList ->
                val sum = filteredList.sumOf { it.consumption }
                ConsumptionDateMap(
                    sum,
                    filteredList.first().date
                )
            }
            val yesterdayProduction = productionList.filter {
                Utilities.isYesterday(it.date)
            }.takeIf { it.isNotEmpty() }?.let { filteredList ->
                val sum = filteredList.sumOf { it.consumption }
                ConsumptionDateMap(
                    sum,
                    filteredList.first().date
                )
            }
            // No production today or yesterday: fall back to the last day with data within the past five days
            if (todayProduction == null && yesterdayProduction == null) {
                // The fallback day is the day of the list's last element. Its entries must also
                // fall after the point five days before now. If the last entry is six days old,
                // the filter matches nothing and latestProduction stays null.
                val lastDate = EliqDateTimeFormatter.getFormattedDayMonthYear(productionList.last().date)
                val fiveDaysAgo = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, -5)
                }.time
                val latestProduction = productionList.filter {
                    EliqDateTimeFormatter.getFormattedDayMonthYear(it.date) == lastDate && it.date.after(fiveDaysAgo)
                }.takeIf { it.isNotEmpty() }?.let { filteredList ->
                    val sum = filteredList.sumOf { it.consumption }
                    ConsumptionDateMap(
                        sum,
                        filteredList.first().date
                    )
                }
                PVUsageCardData(
                    latestProduction = latestProduction
                )
            } else {
                PVUsageCardData(
                    todayProduction = todayProduction,
                    yesterdayProduction = yesterdayProduction
                )
            }
        } else {
            // An empty list yields a card with all default values.
            PVUsageCardData()
        }

    /**
     * Compares formatted day-month-year strings, so the time of day is ignored.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        return EliqDateTimeFormatter.getFormattedDayMonthYear(date1) == EliqDateTimeFormatter.getFormattedDayMonthYear(
            date2
        )
    }


    private fun getPVData(
        productionDateMapNotNull: List<ConsumptionDateMap>,
        productionDateMap: List<ConsumptionDateMap>
    ): PVUsageCardData {
        // The totals and today's list come from the false-flag list, while yesterday's interval
        // list comes from the true-flag list.
        val currentDayData = getCurrentDayData(productionDateMap)
        val productionToday = productionDateMap.filter {
            Utilities.isToday(it.date)
        }
        var productionYesterday = productionDateMapNotNull.filter {
            Utilities.isYesterday(it.date)
        }
        // When yesterday has entries, the list is filtered again to the calendar day of its last
        // entry, keeping only entries later than five days before now.
        if (productionYesterday.isNotEmpty() && productionDateMap.isNotEmpty()) {
            val lastDate = productionYesterday.last().date
            val fiveDaysAgo = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -5)
            }.time
            productionYesterday = productionDateMapNotNull.filter {
                isSameDay(it.date, lastDate) && it.date.after(fiveDaysAgo)
            }
        }

        // loading is set to false here, and resolution is left for invoke to fill in.
        return PVUsageCardData(
            todayProduction = currentDayData.todayProduction,
            yesterdayProduction = currentDayData.yesterdayProduction,
            latestProduction = currentDayData.latestProduction,
            todayProductionList = productionToday,
            previousDayProductionList = productionYesterday,
            loading = false
        )
    }
}
