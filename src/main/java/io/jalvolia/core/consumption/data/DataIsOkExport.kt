package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlin.reflect.KSuspendFunction6

/**
 * Reference to [LocationsDataSource.getLocationExport] used when fetching entities for dates.
 */
@Suppress("FunctionName")
internal fun DataIsOkExport(locationsDataSource: LocationsDataSource):
        KSuspendFunction6<Int, String, ConsumptionUnit, Resolution, String, String, ApiResult<LocationDataRemote>> {
    // The export endpoint shares the six-parameter function type, so it can be passed wherever
    // the other fetchers are.
    return locationsDataSource::getLocationExport
}
