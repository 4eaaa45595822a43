/*
 * Returns the data source's import price fetcher as a six-argument suspend function, the same type
 * the other location fetcher factories return.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlin.reflect.KSuspendFunction6

/**
 * Reference to [LocationsDataSource.getLocationImportPrice] used when fetching entities for dates.
 */
@Suppress("FunctionName")
internal fun DataIsOkImportPrice(locationsDataSource: LocationsDataSource):
        KSuspendFunction6<Int, String, ConsumptionUnit, Resolution, String, String, ApiResult<LocationDataRemote>> {
    // The reference is bound, so every call goes to this locationsDataSource instance.
    return locationsDataSource::getLocationImportPrice
}
