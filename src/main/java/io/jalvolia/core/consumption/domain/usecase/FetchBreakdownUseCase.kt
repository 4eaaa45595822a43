package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Date

/**
 * Fetch consumption breakdown for a given date, unit, and insights period.
 * This operation is skipped if data has already been fetched for the given date, unit, and insights period.
 *
 * @param date The date for which to fetch the consumption breakdown.
 * @param unit The unit of measurement for the consumption breakdown. i.e. [ConsumptionUnit.COST], [ConsumptionUnit.ENERGY]
 * @param insightsPeriod The period for which to fetch the consumption breakdown. i.e. [InsightsPeriod.DAY], [InsightsPeriod.MONTH]
 * @param forceFetch Force the fetch operation even if data has already been fetched.
 */
interface FetchBreakdownUseCase {
    /**
     * Returns nothing. Fetched data goes to the repository, and the stored entity for the same
     * date, unit and period is what makes a later call without forceFetch skip.
     */
    suspend operator fun invoke(
        date: Date,
        unit: ConsumptionUnit,
        insightsPeriod: InsightsPeriod,
        forceFetch: Boolean = false
    )
}
