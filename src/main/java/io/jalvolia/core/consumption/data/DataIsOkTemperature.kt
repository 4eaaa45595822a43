/*
 * Returns the data source's temperature fetcher, typed as the same six-argument suspend function
 * as the consumption and price fetchers.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlin.reflect.KSuspendFunction6

/**
 * Reference to [LocationsDataSource.getTemperature] used when fetching entities for dates.
 */
@Suppress("FunctionName")
internal fun DataIsOkTemperature(locationsDataSource: LocationsDataSource):
        KSuspendFunction6<Int, String, ConsumptionUnit, Resolution, String, String, ApiResult<LocationDataRemote>> {
    // Bound to the given instance, so invoking it calls getTemperature there.
    return locationsDataSource::getTemperature
}
