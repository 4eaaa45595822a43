/*
 * Publishes the repository's breakdown for a period only while electricity consumption shows use
 * in that period, and null otherwise. A flag set by the consumption collector gates both the
 * breakdown observer and the collector's own post, so a new value from either side re-checks the
 * pair. The consumption flow is collected in the caller's scope.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakdownResponse
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetBreakdownUseCaseImpl @Inject constructor(
    private val breakdownRepository: BreakdownRepository,
    private val getConsumptionUseCase: GetConsumptionUseCase
) : GetBreakdownUseCase {

    /**
     * The breakdown of the period that holds [date], or null while the electricity consumption of
     * that period has nothing to break down.
     */
    override operator fun invoke(
        scope: CoroutineScope,
        unit: ConsumptionUnit,
        insightsPeriod: InsightsPeriod,
        date: Date
    ): LiveData<BreakdownResponse?> {
        val result = MediatorLiveData<BreakdownResponse?>()
        val breakdown = breakdownRepository.getEntity(date, unit, insightsPeriod)
        // Starts false, so any breakdown that arrives before the first consumption emission comes
        // out as null.
        var hasConsumption = false
        result.addSource(breakdown) { result.value = it.takeIf { hasConsumption } }
        // Runs until the scope is cancelled. postValue is used because the flow may emit off the
        // main thread.
        scope.launch {
            getConsumptionUseCase(FuelType.ELECTRICITY, unit, insightsPeriod.resolution())
                .collect { values ->
                    hasConsumption = values.any { it.consumption > 0 && samePeriod(it.date, date, insightsPeriod) }
                    // Re-posts the latest breakdown whenever consumption changes, so the breakdown
                    // can appear or vanish without a new repository value.
                    result.postValue(breakdown.value.takeIf { hasConsumption })
                }
        }
        return result
    }

    /**
     * Consumption is fetched one step finer than the period: a DAY period reads hourly values,
     * MONTH reads daily values and YEAR reads monthly values.
     */
    private fun InsightsPeriod.resolution() = when (this) {
        InsightsPeriod.DAY -> Resolution.HOUR
        InsightsPeriod.MONTH -> Resolution.DAY
        InsightsPeriod.YEAR -> Resolution.MONTH
    }

    /**
     * Compares only the fields that fix the period, in the default time zone. For MONTH, day 3 and
     * day 28 of one month match, while the same month a year apart fails on YEAR.
     */
    private fun samePeriod(first: Date, second: Date, period: InsightsPeriod): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        val fields = when (period) {
            InsightsPeriod.DAY -> listOf(Calendar.YEAR, Calendar.DAY_OF_YEAR)
            InsightsPeriod.MONTH -> listOf(Calendar.YEAR, Calendar.MONTH)
            InsightsPeriod.YEAR -> listOf(Calendar.YEAR)
        }
        return fields.all { a.get(it) == b.get(it) }
    }
}
