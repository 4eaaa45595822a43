/*
 * Fetches a location's data from the remote API: its devices, consumption with or without CO2,
 * forecast, production, import, export, import prices and price limits, temperature and
 * similar-homes comparison. Each method forwards its arguments to one EliqApi call inside a block
 * handed to a helper inherited from BaseDataSource, and returns that helper's ApiResult to the
 * caller. ConsumptionUnit and Resolution values are never sent as they are: their remoteName
 * strings go into the request. The class keeps no state beyond the injected service, so calls may
 * be made in any order.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.eliqmodels.tariff.PriceLimit
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

import javax.inject.Inject

/**
 * Service implementation handling network data retrieval from network service using [service]
 */
class LocationsDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), LocationsDataSource {


    /**
     * The userId is passed unchanged. The result is an array of every location the service returns
     * for that user, not a single location.
     */
    override suspend fun getLocation(userId: Int): ApiResult<Array<Location>> {
        return getResult {service.getLocations(userId)}
    }

    override suspend fun getLocationDevices(locationId: Int): ApiResult<Array<LocationDevice>> {
        return getResult {
            service.getLocationDevices(locationId)
        }
    }

    /**
     * The method sends fuel, both dates and the location id exactly as given, with the remoteName
     * of the unit and the resolution.
     */
    override suspend fun getLocationConsumption(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {

        // The final false selects the service's consumption data without CO2.
        // getLocationConsumptionWithCo2 makes the same call with true.
        return getResult {
            service.getLocationConsumption(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate,
                false
            )
        }

    }

    /**
     * This method matches getLocationConsumption argument for argument. It differs only in the
     * final flag it sends to the service.
     */
    override suspend fun getLocationConsumptionWithCo2(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationConsumption(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate,
                true
            )
        }
    }



    /**
     * The call has the same parameter shape as the consumption calls. The result is typed as a
     * LocationForecast rather than a LocationDataRemote.
     */
    override suspend fun getLocationForecast(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String,
    ): ApiResult<LocationForecast> {
        return getResult {
            service.getLocationForecast(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    /**
     * The first argument is a pv_id rather than a location id, and it is forwarded in the position
     * the other calls use for the location.
     */
    override suspend fun getLocationProduction(
        pv_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationProduction(
                pv_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    override suspend fun getLocationImport(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationImport(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    /**
     * The result type is the shared LocationDataRemote rather than a price-specific model. The
     * service method called here is getLocationImportPrices.
     */
    override suspend fun getLocationImportPrice(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationImportPrices(
                location_id,
                fuel,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    /**
     * The service call takes its arguments in a different order from the other methods: location,
     * fromDate, toDate, then the resolution's remote name last. Keep this order if the call
     * changes, because both dates are plain Strings and a swap would still compile.
     */
    override suspend fun getTemperature(
        locationId: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getTemperature(
                locationId,
                 fromDate,
                toDate,
                    resolution.remoteName
            )
        }
    }

    /**
     * Only a resolution and a date range are sent, with no location id or fuel, so the limits do
     * not depend on any one location.
     */
    override suspend fun getLocationImportPriceLimits(
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<PriceLimit> {
        return getResult {
            service.getLocationImportPriceLimits(
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    override suspend fun getLocationExport(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote> {
        return getResult {
            service.getLocationExport(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }

    /**
     * This is the only method that goes through getDeferredResult instead of getResult. It pairs
     * with the service's getSimilarHomesConsumptionAsync call.
     */
    override suspend fun getSimilarHomesConsumption(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<SimilarHomesResponse> {
        return getDeferredResult {
            service.getSimilarHomesConsumptionAsync(
                location_id,
                fuel,
                unit.remoteName,
                resolution.remoteName,
                fromDate,
                toDate
            )
        }
    }
}
