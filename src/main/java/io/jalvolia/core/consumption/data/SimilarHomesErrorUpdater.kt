/*
 * Records a similar homes result status as an error on the repository's monthly holder for the
 * given unit. It uses the same unit-to-holder mapping as the consumption updater.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.similar_homes.ResultStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the similar homes error status in the repository
 */
internal class SimilarHomesErrorUpdater(
    private val unit: ConsumptionUnit,
    private val repo: LocationRepositoryImpl,
    private val status: ResultStatus
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // COST and ENERGY go to separate holders; every other unit throws
        // IllegalArgumentException.
        when (unit) {
            ConsumptionUnit.COST -> repo.monthlySimilarHomesCost.updateError(status)
            ConsumptionUnit.ENERGY -> repo.monthlySimilarHomesEnergy.updateError(status)
            else -> throw IllegalArgumentException("$unit not supported for similar homes")
        }
    }
}
