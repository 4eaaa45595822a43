/*
 * Contract for fetching the default consumption unit of one insights period.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

interface GetInsightsDefaultUnitUseCase {
    operator fun invoke(period: InsightsPeriod): ConsumptionUnit
}
