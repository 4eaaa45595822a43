/*
 * Assembles an InsightsTabConfig for a period from seven repository reads. Five are per period:
 * unit, offset, features, cards, and selectable graphs (exposed as filters). The other two are the
 * shared defaultFuel and hasFuelSelector. A new config is built on each invoke.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInsightsTabConfigUseCaseImpl(
    private val repo: AppStructureRepository
) : GetInsightsTabConfigUseCase {
    override operator fun invoke(period: InsightsPeriod): InsightsTabConfig{
        return InsightsTabConfig(
            defaultUnit = repo.getInsightsDefaultUnit(period),
            defaultFuel = repo.defaultFuel,
            offset = repo.getInsightsOffset(period),
            features = repo.getInsightsFeatures(period),
            cards = repo.getInsightsCards(period),
            filters = repo.getInsightsSelectableGraphs(period),
            hasFuelSelector = repo.hasFuelSelector
        )
    }

    /**
     * Builds the whole config and checks its feature list for FORECAST, so each call still
     * performs all seven repository reads.
     */
    override fun hasForecast(period: InsightsPeriod): Boolean {
        return invoke(period).features.contains(InsightsFeature.FORECAST)
    }
}
