/*
 * Fetches energy breakdowns from BreakdownDataSource and publishes each outcome into a LiveData
 * cached per date, unit and insights period. fetchBreakdown makes the remote call on the caller's
 * context, then switches to the main dispatcher to write the result. getEntity returns the same
 * LiveData instance for a given key, so observers see the value whether they subscribe before or
 * after the fetch. clearData empties the cache, so LiveData handed out earlier no longer receives
 * later results.
 */
package io.jalvolia.core.consumption.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.data.BreakdownDataSource
import io.jalvolia.core.main_menu.ui.insights.BreakdownResponse
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class BreakdownRepositoryImpl(
    private val breakdownDataSource: BreakdownDataSource
) : BreakdownRepository {

    /**
     * One LiveData per key. Triple compares by its parts, and Date compares by instant, so two
     * Date objects for the same instant share one entry.
     */
    private val entityData = HashMap<
            Triple<Date, ConsumptionUnit, InsightsPeriod>,
            MutableLiveData<BreakdownResponse>
            >()

    override suspend fun fetchBreakdown(
        locationId: Int,
        unit: ConsumptionUnit,
        insightsPeriod: InsightsPeriod,
        date: Date,
        from: String,
        to: String,
    ) {

        val isEnergyUnit = unit == ConsumptionUnit.ENERGY

        // Only ENERGY is fetched; for any other unit the method returns without touching the
        // cache, so that key's LiveData keeps whatever it held before.
        if (!isEnergyUnit) return

        val response = breakdownDataSource.getBreakdown(
            locationId,
            unit.remoteName,
            from,
            to,
        )

        // LiveData.value must be set on the main thread, hence the switch before writing.
        withContext(Dispatchers.Main) {
            when (response) {
                is ApiResult.Success -> {
                    getEntityInternal(date, unit, insightsPeriod)
                        .value = BreakdownResponse.Success(response.data)
                }
                is ApiResult.Error -> {
                    getEntityInternal(date, unit, insightsPeriod)
                        .value =
                        BreakdownResponse.Error(parseError(response.error))
                }
                else -> {
                    // Any other ApiResult variant is published as an Error carrying NO_ERROR
                    // rather than leaving the LiveData unset.
                    getEntityInternal(date, unit, insightsPeriod)
                        .value = BreakdownResponse.Error(BreakdownError.NO_ERROR)
                }
            }
        }
    }

    /**
     * Matches the server's error description by exact text, so any reworded message falls through
     * to NOT_ENOUGH_DATA.
     */
    private fun parseError(apiError: ApiError) = when (apiError.description) {
        "Breakdown for current month is not supported" -> BreakdownError.NOT_SUPPORTED_FOR_ONGOING_MONTH
        "House type required for breakdown" -> BreakdownError.HOUSE_TYPE_REQUIRED
        "" -> BreakdownError.NO_ERROR
        else -> BreakdownError.NOT_ENOUGH_DATA
    }

    private fun getEntityInternal(
        date: Date,
        unit: ConsumptionUnit,
        insightsPeriod: InsightsPeriod
    ): MutableLiveData<BreakdownResponse> = entityData.getOrPut(
        Triple(date, unit, insightsPeriod)
    ) {
        MutableLiveData()
    }

    override fun getEntity(
        date: Date,
        unit: ConsumptionUnit,
        insightsPeriod: InsightsPeriod
    ): LiveData<BreakdownResponse> = getEntityInternal(date, unit, insightsPeriod)

    override fun clearData() {
        entityData.clear()
    }

}
