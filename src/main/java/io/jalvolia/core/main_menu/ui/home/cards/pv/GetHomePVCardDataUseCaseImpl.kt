package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetHomePVCardDataUseCaseImpl @Inject constructor(
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase
) : GetHomePVCardDataUseCase {
    override suspend fun invoke(): Flow<HomePVCardData> {
        // combine emits only after both flows have emitted once, then again whenever either emits
        // a new list.
        return combine(
            getProductionDynamicUseCase.invoke(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY, false),
            getConsumptionDynamicUseCase.invoke(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.DAY, false)
        ) { productionList, consumptionList ->
            if (productionList.isEmpty() && consumptionList.isEmpty()) {
                //Return default value
                HomePVCardData(loading = false)
            } else {
                // Fills the current-day fields as well as the month totals.
                getCurrentMonthPVData(productionList, consumptionList)
            }
        }
    }

    private fun getCurrentDayData(productionList: List<ConsumptionDateMap>, consumptionList: List<ConsumptionDateMap>): HomePVCardData {
        //Use closest date
        val latestDate = when {
            productionList.isNotEmpty() && consumptionList.isNotEmpty() -> {
                // Lists are read as sorted by ascending date, so last() is taken as the newest
                // entry.
                if (productionList.last().date > consumptionList.last().date)
                    productionList.last().date
                else
                    consumptionList.last().date
            }
            productionList.lastOrNull() != null -> productionList.lastOrNull()?.date
            consumptionList.lastOrNull() != null -> consumptionList.lastOrNull()?.date
            else -> Date()
        }

        //Return null if there is no data for the last 5 days. Ensures data isn't shown for super outdated installations
        val fiveDaysAgo = Calendar.getInstance().apply {
            // Keeps the current time of day. At 14:00 on the 10th the cutoff is 14:00 on the 5th,
            // so an entry stamped midnight on the 5th fails after().
            add(Calendar.DAY_OF_YEAR, -5)
        }.time

        //Get latest date from production and return null if not within the last 5 days
        val latestProductionData = if (latestDate?.after(fiveDaysAgo) == true) {
            // Exact Date equality. If only consumption has the newest date, production stays null
            // here.
            productionList.findLast { it.date == latestDate }
        } else {
            null
        }

        //Find the latest consumption data with the same date only if the latestProductionData isn't null
        val latestConsumptionData = if (latestProductionData != null) {
            consumptionList.findLast { it.date == latestProductionData.date }
        } else {
            // Without a production match, the last consumption entry is still used, subject to the
            // same 5-day check below.
            consumptionList.lastOrNull()
        }

        //Return null if consumption is older than 5 days
        val validConsumptionData =
            if (latestConsumptionData != null && latestConsumptionData.date.after(fiveDaysAgo)) {
                latestConsumptionData
            } else {
                null
            }

        return HomePVCardData(validConsumptionData, currentDayProduction = latestProductionData)
    }

    fun getCurrentMonthPVData(
        productionList: List<ConsumptionDateMap>,
        consumptionList: List<ConsumptionDateMap>
    ): HomePVCardData {
        //Use closest date
        val latestDate = getFilteredDate(productionList.lastOrNull()?.date, consumptionList.lastOrNull()?.date)

        val startDateOfTheMonth = Utilities.getStartMonthDateObject(latestDate)

        val filteredProductionForCurrentMonth = productionList.filter {
            // The range includes both ends, so the newest entry is counted.
            it.date in startDateOfTheMonth..latestDate
        }

        val filteredConsumptionForCurrentMonth = consumptionList.filter {
            it.date in startDateOfTheMonth..latestDate
        }

        //Return null if there is no data for the last 6 months. Ensures data isn't shown for super outdated installations
        val sixMonthsAgo = Calendar.getInstance().apply {
            add(Calendar.MONTH, -6)
        }.time

        //Get the sum of production for the current month only if the first date is within the last 6 months
        val currentMonthProduction =
            if (filteredProductionForCurrentMonth.firstOrNull()?.date?.after(sixMonthsAgo) == true) {
                ConsumptionDateMap(
                    consumption = filteredProductionForCurrentMonth.sumOf {
                        it.consumption
                    },
                    date = filteredProductionForCurrentMonth.first().date
                )
            } else {
                null
            }

        //Get production for the same number of days the selected prod month has for the previous month
        //For example if the selected month has 30 days with data then get the sum of consumption (for the prev month)
        //of the first 30 days of the previous month
        val previousMonth =
            getPreviousMonth(filteredProductionForCurrentMonth.firstOrNull()?.date ?: filteredConsumptionForCurrentMonth.firstOrNull()?.date)
        // This is the newest date moved back one month. previousMonth..currentMonth then covers
        // the same days of the prior month, e.g. data for 1–20 March compares against 1–20
        // February.
        val currentMonth = getPreviousMonth(filteredProductionForCurrentMonth.lastOrNull()?.date ?: filteredConsumptionForCurrentMonth.lastOrNull()?.date)
        //Only get the difference if there is production for the current month
        val productionDifference = if (currentMonthProduction != null) {
            // The previous-month sum is passed first and the current-month sum second.
            Utilities.getPercentChange(
                productionList.filter {
                    it.date in previousMonth!!..currentMonth!!
                }.sumOf {
                    it.consumption
                },
                currentMonthProduction.consumption
            )
        } else {
            null
        }

        val currentMonthConsumption =
            if (filteredConsumptionForCurrentMonth.firstOrNull()?.date?.after(sixMonthsAgo) == true) {
                ConsumptionDateMap(
                    consumption = filteredConsumptionForCurrentMonth.sumOf {
                        it.consumption
                    },
                    date = filteredConsumptionForCurrentMonth.first().date
                )
            } else {
                null
            }

        val consumptionDifference = if (currentMonthConsumption != null) {
            Utilities.getPercentChange(
                consumptionList.filter {
                    it.date in previousMonth!!..currentMonth!!
                }.sumOf {
                    it.consumption
                },
                currentMonthConsumption.consumption
            )
        } else {
            null
        }

        // Works on the full lists rather than the month-filtered ones.
        val currentDay = getCurrentDayData(productionList, consumptionList)

        return HomePVCardData(
            currentDayConsumption = currentDay.currentDayConsumption,
            currentMonthConsumption = currentMonthConsumption,
            currentDayProduction = currentDay.currentDayProduction,
            currentMonthProduction = currentMonthProduction,
            consumptionPercentChange = consumptionDifference,
            productionPercentChange = productionDifference,
            loading = false
        )
    }

    private fun getPreviousMonth(currentDate: Date?): Date? {
        if (currentDate == null) {
            return null
        }
        return Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.MONTH, -1)
            // add() already clamps (31 March becomes 28 or 29 February). The snap also maps 30
            // April to 31 March, so a month-end date always compares against the full previous
            // month.
            if (Utilities.isLastDayOfMonth(currentDate)) {
                set(
                    Calendar.DAY_OF_MONTH,
                    getActualMaximum(Calendar.DAY_OF_MONTH)
                )
            }
        }.time
    }

    private fun getFilteredDate(productionDate: Date?, consumptionDate: Date?): Date {
        return if (productionDate != null && consumptionDate != null) {
            if (productionDate > consumptionDate) productionDate else consumptionDate
        } else {
            // When called from invoke, at least one list is non-empty, so the fallback to now is
            // not reached.
            productionDate ?: (consumptionDate ?: Date())
        }
    }
}
