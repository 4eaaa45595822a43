/*
 * Fulfils GetInsightsCardsUseCase by passing the given period to repo.getInsightsCards. It returns
 * that list unchanged, with no filtering or caching.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsCardUseCaseImpl(
    private val repo: AppStructureRepository
) : GetInsightsCardsUseCase {
    override operator fun invoke(period: InsightsPeriod): List<InsightsCard> {
        return repo.getInsightsCards(period)
    }
}
