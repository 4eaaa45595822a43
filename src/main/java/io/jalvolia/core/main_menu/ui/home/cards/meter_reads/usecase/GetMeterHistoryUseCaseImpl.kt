/*
 * Maps the repository's history stream into MeterHistoryUI and exposes the first billing account
 * id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryResponse
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import io.jalvolia.eliqmodels.meters.MeterHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMeterHistoryUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
) : GetMeterHistoryUseCase {

    /**
     * Every emission becomes a UI state: a Success with a non-empty list becomes Data, while a
     * null or empty list and any non-Success response all become NoData, so errors are not told
     * apart from having no history.
     */
    override fun invoke(): Flow<MeterHistoryUI> = meterReadRepository.getMeterHistory().map {
        when (it) {
            is MeterHistoryResponse.Success -> {
                it.data?.let { historyList ->
                    getHistoryItems(historyList)
                } ?: MeterHistoryUI.NoData
            }
            else -> MeterHistoryUI.NoData
        }
    }

    /**
     * Null when the repository has no first billing account.
     */
    override fun getFirstBillingAccountId(): String? {
        return meterReadRepository.getFirstBillingAccount()?.id
    }

    private fun getHistoryItems(historyList: List<MeterHistory>): MeterHistoryUI =
        if (historyList.isEmpty()) {
            MeterHistoryUI.NoData
        } else {
            MeterHistoryUI.Data(historyList.map { it.toHistoryItemUI() })
        }
}
