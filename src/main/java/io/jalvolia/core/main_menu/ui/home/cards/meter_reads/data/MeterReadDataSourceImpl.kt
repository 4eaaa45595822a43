/*
 * Fulfils MeterReadDataSource by passing each call to EliqApi inside getResult, which it inherits
 * from BaseDataSource, so each endpoint reply reaches callers as an ApiResult; the class keeps no
 * state of its own.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class MeterReadDataSourceImpl @Inject constructor(
    private val eliqApi: EliqApi
) : BaseDataSource(), MeterReadDataSource {

    /**
     * The return type is inferred from getResult and must match the interface's ApiResult type, or
     * the override will not compile.
     */
    override suspend fun fetchSMRDevices(billingAccountId: String) =
        getResult { eliqApi.getSMRDevices(billingAccountId) }

    override suspend fun fetchSubmittableMeters(billingAccountId: String, meterId: String) =
        getResult { eliqApi.getSubmittableMeters(billingAccountId, meterId) }

    override suspend fun postMeterRead(
        billingAccountId: String,
        meterId: String,
        postItem: PostMeterRead
    ) =
        getResult {
            // The call sits in a lambda, so it runs only when getResult invokes it.
            eliqApi.postMeterRead(
                billingAccountId,
                meterId,
                postItem
            )
        }

    override suspend fun getMeterHistory(
        billingAccountId: String,
        meterId: String
    ) = getResult { eliqApi.getMeterReadHistory(billingAccountId, meterId) }
}
