/*
 * Fetches a location's consumption breakdown by passing the EliqApi call through the inherited
 * getResult wrapper, which returns it as an ApiResult.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.breakdown.BreakdownResult
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class BreakdownDataSource(private val service: EliqApi) : BaseDataSource() {

    /**
     * The unit, from and to strings go to the service unchanged, with no parsing or checks here.
     */
    suspend fun getBreakdown(
        locationId: Int,
        unit: String,
        from: String,
        to: String
    ): ApiResult<BreakdownResult> =
        getResult { service.getLocationBreakdown(locationId, unit, from, to) }

}
