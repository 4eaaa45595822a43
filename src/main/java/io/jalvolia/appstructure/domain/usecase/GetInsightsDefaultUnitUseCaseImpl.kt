/*
 * Forwards the period to repo.getInsightsDefaultUnit and returns its ConsumptionUnit. The result
 * is non-null by type, so no fallback is applied here.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class GetInsightsDefaultUnitUseCaseImpl(
    private val repo: AppStructureRepository
) : GetInsightsDefaultUnitUseCase {
    override operator fun invoke(period: InsightsPeriod): ConsumptionUnit{
        return repo.getInsightsDefaultUnit(period)
    }
}
