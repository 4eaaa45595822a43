/*
 * Stores a similar homes consumption result in the repository holder that matches the consumption
 * unit. Energy and cost each have their own monthly holder.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesConsumption
import kotlinx.coroutines.CoroutineScope

/**
 * Update the monthly similar homes consumption in the repository
 */
internal class SimilarHomesConsumptionUpdater(
    private val unit: ConsumptionUnit,
    private val repo: LocationRepositoryImpl,
    private val consumption: SimilarHomesConsumption
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only ENERGY and COST are supported; any other unit throws IllegalArgumentException and
        // stores nothing.
        when (unit) {
            ConsumptionUnit.ENERGY -> repo
                .monthlySimilarHomesEnergy
                .updateValue(consumption)
            ConsumptionUnit.COST -> repo
                .monthlySimilarHomesCost
                .updateValue(consumption)
            else -> throw IllegalArgumentException("$unit not supported for similar homes")
        }
    }
}
