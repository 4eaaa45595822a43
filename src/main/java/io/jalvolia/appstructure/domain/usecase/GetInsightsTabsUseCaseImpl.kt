/*
 * Returns repo.insightsTabs as is; SetBrandConfigUseCaseImpl assigns that list from the brand
 * config's insights page.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsTabsUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetInsightsTabsUseCase {
    override operator fun invoke(): List<InsightsPeriod> = repo.insightsTabs
}
