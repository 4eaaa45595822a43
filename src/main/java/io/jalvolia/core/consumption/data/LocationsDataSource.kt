/*
 * Declares the suspend calls that load location data from the remote API, each wrapping its
 * payload in an ApiResult so callers branch on success or error. All calls except getLocation,
 * getLocationDevices and getLocationImportPriceLimits take the same six inputs: an id, a fuel
 * name, a ConsumptionUnit, a Resolution and a from/to date pair. The dates are plain strings, so
 * the caller formats them before calling. Production, export, import, import price, CO2
 * consumption, consumption and temperature all return the shared LocationDataRemote shape, while
 * similar homes, forecast and price limits have their own result types.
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

interface LocationsDataSource {
    suspend fun getSimilarHomesConsumption(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<SimilarHomesResponse>

    /**
     * Keyed by pv_id rather than a location id, so the caller must supply the production system's
     * id, not the location's.
     */
    suspend fun getLocationProduction(
        pv_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationExport(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationImport(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationImportPrice(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationConsumptionWithCo2(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    suspend fun getLocationConsumption(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    /**
     * Takes the same fuel and unit inputs as the consumption calls and returns temperature in the
     * shared LocationDataRemote shape.
     */
    suspend fun getTemperature(
        locationId: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationDataRemote>

    /**
     * The array inside a success can be null or empty.
     */
    suspend fun getLocation(userId: Int): ApiResult<Array<Location>?>
    /**
     * Unlike getLocation, the array inside a success is not nullable here, though it can still
     * hold no elements.
     */
    suspend fun getLocationDevices(locationId: Int): ApiResult<Array<LocationDevice>>
    suspend fun getLocationForecast(
        location_id: Int,
        fuel: String,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fromDate: String,
        toDate: String
    ): ApiResult<LocationForecast>

    /**
     * Takes no id, fuel or unit, unlike the other calls, so only the resolution and the date range
     * select the limits returned.
     */
    suspend fun getLocationImportPriceLimits(
        resolution: Resolution,
        fromDate: String,
        toDate: String,
    ): ApiResult<PriceLimit>
}
