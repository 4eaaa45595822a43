package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.tariff.PriceLimit
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the day price limits based on the response from the API
 */
internal class DayPriceLimitsUpdater(
    private val repo: LocationRepositoryImpl,
    private val response: ApiResult<PriceLimit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast assumes a success result. Any other result throws ClassCastException here.
        repo.dayPriceLimits.value = with(repo) { (response as ApiResult.Success).data.toDayHashMap() }
    }
}
