/*
 * Implements GetInsightsOffsetUseCase by returning repo.getInsightsOffset for the given period,
 * with no clamping or range check.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsOffsetCaseImpl(
    private val repo: AppStructureRepository
) : GetInsightsOffsetUseCase {
    override operator fun invoke(period: InsightsPeriod): Int {
        return repo.getInsightsOffset(period)
    }
}
