package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import kotlin.reflect.KSuspendFunction6

/**
 * Reference to [LocationsDataSource.getLocationImport] used when fetching entities for dates.
 */
@Suppress("FunctionName")
internal fun DataIsOkImport(locationsDataSource: LocationsDataSource):
        KSuspendFunction6<Int, String, ConsumptionUnit, Resolution, String, String, ApiResult<LocationDataRemote>> {
    // The import endpoint has the same six-parameter signature, so it plugs into the same
    // date-based fetching path.
    return locationsDataSource::getLocationImport
}
