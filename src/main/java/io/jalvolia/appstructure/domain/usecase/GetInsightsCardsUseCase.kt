/*
 * Contract for fetching the insights cards of one InsightsPeriod through invoke.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod

interface GetInsightsCardsUseCase {
    operator fun invoke(period: InsightsPeriod): List<InsightsCard>
}
