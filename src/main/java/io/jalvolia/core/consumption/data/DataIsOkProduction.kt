/*
 * Returns the data source's production fetcher as a six-argument suspend function reference,
 * interchangeable with the other fetcher factories here.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlin.reflect.KSuspendFunction6

/**
 * Reference to [LocationsDataSource.getLocationProduction] used when fetching entities for dates.
 */
@Suppress("FunctionName")
internal fun DataIsOkProduction(locationsDataSource: LocationsDataSource):
        KSuspendFunction6<Int, String, ConsumptionUnit, Resolution, String, String, ApiResult<LocationDataRemote>> {
    // The reference stays bound to the passed data source, so calls reach that instance.
    return locationsDataSource::getLocationProduction
}
