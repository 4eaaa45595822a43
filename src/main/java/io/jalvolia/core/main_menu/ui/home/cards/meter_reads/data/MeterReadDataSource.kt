/*
 * Declares suspending calls that, for a billing account, load smart meter reading devices, meters
 * open for a reading and a meter's read history, and post a reading; each call answers with an
 * ApiResult.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.eliqmodels.meters.MeterHistory
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.eliqmodels.meters.SubmittableMeters
import io.jalvolia.eliqmodels.meters.ValidationError
import io.jalvolia.network.service.ApiResult

interface MeterReadDataSource {
    suspend fun fetchSMRDevices(billingAccountId: String): ApiResult<List<SMRDevice>>
    suspend fun fetchSubmittableMeters(billingAccountId: String, meterId: String): ApiResult<SubmittableMeters>
    /**
     * On success the payload is a list of validation errors, not the stored reading.
     */
    suspend fun postMeterRead(
        billingAccountId: String,
        meterId: String,
        postItem: PostMeterRead
    ): ApiResult<List<ValidationError>>

    suspend fun getMeterHistory(billingAccountId: String, meterId: String): ApiResult<List<MeterHistory>>
}
