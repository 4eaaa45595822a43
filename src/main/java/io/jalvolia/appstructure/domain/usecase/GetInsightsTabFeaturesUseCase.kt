/*
 * Contract for fetching the insights features enabled for one period.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod

interface GetInsightsTabFeaturesUseCase {
    operator fun invoke(period: InsightsPeriod): List<InsightsFeature>
}
