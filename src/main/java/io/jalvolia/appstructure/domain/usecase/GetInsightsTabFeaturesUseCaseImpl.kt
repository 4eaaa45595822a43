/*
 * Returns the repository's insights features for one period, which SetBrandConfigUseCaseImpl
 * stores per period from the day, month and year toggles.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsTabFeaturesUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetInsightsTabFeaturesUseCase {
    override operator fun invoke(period: InsightsPeriod): List<InsightsFeature> {
        return repo.getInsightsFeatures(period)
    }
}
