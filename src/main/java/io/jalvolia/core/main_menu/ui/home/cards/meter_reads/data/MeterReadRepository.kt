/*
 * Defines the meter reading repository in pairs: a suspending fetch or post that returns nothing,
 * and a plain getter that returns a Flow, so results reach callers only through the flows.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import kotlinx.coroutines.flow.Flow

interface MeterReadRepository {
    suspend fun fetchSMRDevices(billingAccountId: String)
    fun getSMRDevices(): Flow<List<SMRDevice>>

    /**
     * Unlike fetchSMRDevices and fetchMeterHistory, this call and postSubmittableMeter take no
     * billing account id.
     */
    suspend fun fetchSubmittableMeters(meterId: String)
    fun getMeters(): Flow<SubmittableMeterResponse>

    suspend fun postSubmittableMeter(meterId: String, postItem: PostMeterRead)
    fun getPostMeterResult(isValidate: Boolean): Flow<PostMeterReadResult>

    suspend fun fetchMeterHistory(billingAccountId: String, meterId: String)
    fun getMeterHistory(): Flow<MeterHistoryResponse>

    suspend fun clearData()

    /**
     * The result is nullable, so callers must handle the case where there is no billing account.
     */
    fun getFirstBillingAccount(): BillingAccount?
}
