/*
 * Contract that builds a period's insights configuration and reports whether that configuration
 * includes forecasting.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig

interface GetInsightsTabConfigUseCase {
    operator fun invoke(period: InsightsPeriod): InsightsTabConfig
    fun hasForecast(period: InsightsPeriod): Boolean
}
