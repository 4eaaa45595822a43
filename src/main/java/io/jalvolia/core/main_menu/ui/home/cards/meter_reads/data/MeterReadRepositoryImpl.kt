/*
 * Wraps a meter-read data source so that screens get results as flows instead of return values.
 * Each suspend fetch or post method calls the data source, maps its ApiResult to a response type
 * and emits it. The matching getter hands out the flow that the method writes to. Only the device
 * list is kept as state. The other results reach only collectors that are active when they are
 * emitted, so callers must start collecting before they trigger a fetch or post.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.toUI
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.meters.PostMeterRead
import io.jalvolia.eliqmodels.meters.SMRDevice
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class MeterReadRepositoryImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO,
    private val meterReadDataSource: MeterReadDataSource
) : MeterReadRepository {

    /**
     * A StateFlow that starts empty and holds the latest device list, so a new collector gets it
     * at once; emitting a list equal to the current one does not notify anyone again.
     */
    private val smrDevices = MutableStateFlow<List<SMRDevice>>(listOf())
    /**
     * These shared flows have no replay: an emit with no collectors is dropped, and otherwise it
     * suspends until every current collector has taken the value.
     */
    private val submittableMeters = MutableSharedFlow<SubmittableMeterResponse>()
    private val meterHistory = MutableSharedFlow<MeterHistoryResponse>()
    private val validatePostMeterResult = MutableSharedFlow<PostMeterReadResult>()
    private val postMeterResult = MutableSharedFlow<PostMeterReadResult>()

    override suspend fun fetchSMRDevices(billingAccountId: String) {
        when (val result = meterReadDataSource.fetchSMRDevices(billingAccountId)) {
            is ApiResult.Success -> {
                smrDevices.emit(result.data)
            }
            else -> {
                // Any non-success result replaces the list with an empty one, so devices from an
                // earlier fetch are not shown.
                smrDevices.emit(listOf())
            }
        }
    }

    override suspend fun fetchSubmittableMeters(meterId: String) {
        // With no stored billing account the method returns without emitting anything, so
        // collectors receive no response at all.
        val billingId = getFirstBillingAccount()?.id ?: return
        when (val result = meterReadDataSource.fetchSubmittableMeters(billingId, meterId)) {
            is ApiResult.Success -> {
                submittableMeters.emit(SubmittableMeterResponse.Success(result.data))
            }
            is ApiResult.Error -> {
                submittableMeters.emit(SubmittableMeterResponse.Error(result.error.message))
            }

            is ApiResult.SuccessEmpty -> {
                // A body-less success counts as a failure here, since there are no meters to show.
                submittableMeters.emit(SubmittableMeterResponse.Error("Unknown error"))
            }
        }
    }

    override suspend fun postSubmittableMeter(meterId: String, postItem: PostMeterRead) {
        val billingId = getFirstBillingAccount()?.id ?: return
        when (val result = meterReadDataSource.postMeterRead(billingId, meterId, postItem)) {
            is ApiResult.SuccessEmpty -> {
                val success = PostMeterReadResult.Success(postItem)
                // The validate_only flag decides which of the two result flows gets the outcome,
                // so validation checks and real submissions never mix.
                if (postItem.validate_only) {
                    validatePostMeterResult.emit(success)
                } else {
                    postMeterResult.emit(success)
                }
            }

            is ApiResult.Error -> {
                val error = PostMeterReadResult.GeneralError(result.error.message)
                if (postItem.validate_only) {
                    validatePostMeterResult.emit(error)
                } else {
                    postMeterResult.emit(error)
                }
            }

            is ApiResult.Success -> {
                // A success that carries a body is mapped to UI items and reported as
                // PostMeterReadResult.Error; only a body-less success counts as accepted.
                val meterVisualItems = result.data.toUI()
                val response = PostMeterReadResult.Error(meterVisualItems)
                if (postItem.validate_only) {
                    validatePostMeterResult.emit(response)
                } else {
                    postMeterResult.emit(response)
                }

            }
        }
    }

    /**
     * Unlike the meter fetch and post, the billing account id comes from the caller rather than
     * from the DAO.
     */
    override suspend fun fetchMeterHistory(billingAccountId: String, meterId: String) {
        when (val result = meterReadDataSource.getMeterHistory(billingAccountId, meterId)) {
            is ApiResult.Success -> {
                val response = MeterHistoryResponse.Success(result.data)
                meterHistory.emit(response)
            }

            is ApiResult.SuccessEmpty -> {
                // An empty response is reported as an empty history, not as an error.
                val response = MeterHistoryResponse.Success(listOf())
                meterHistory.emit(response)
            }

            is ApiResult.Error -> {
                val response = MeterHistoryResponse.Error(result.message)
                meterHistory.emit(response)
            }
        }
    }

    override fun getSMRDevices(): Flow<List<SMRDevice>> = smrDevices

    override fun getMeters(): Flow<SubmittableMeterResponse> = submittableMeters

    /**
     * Reads the DAO on the caller's thread and takes the first stored account, or null if the list
     * is empty.
     */
    override fun getFirstBillingAccount(): BillingAccount? = billingAccountsDAO.get().firstOrNull()

    override fun getMeterHistory(): Flow<MeterHistoryResponse> = meterHistory

    /**
     * Pass the same value that was sent as validate_only, or the result arrives on the other flow.
     */
    override fun getPostMeterResult(isValidate: Boolean): Flow<PostMeterReadResult> {
        return if (isValidate) {
            validatePostMeterResult
        } else {
            postMeterResult
        }
    }

    /**
     * Only the device list is reset; the other flows hold no value to clear.
     */
    override suspend fun clearData() {
        smrDevices.emit(listOf())
    }
}
