package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlin.reflect.KSuspendFunction6

/**
 * Reference to [LocationsDataSource.getLocationConsumption] used when fetching entities for dates.
 */
@Suppress("FunctionName")
internal fun DataIsOkConsumption(locationsDataSource: LocationsDataSource):
        KSuspendFunction6<Int, String, ConsumptionUnit, Resolution, String, String, ApiResult<LocationDataRemote>> {
    // This has the same six-parameter signature as the other location fetchers, so callers can
    // swap in any of them.
    return locationsDataSource::getLocationConsumption
}
