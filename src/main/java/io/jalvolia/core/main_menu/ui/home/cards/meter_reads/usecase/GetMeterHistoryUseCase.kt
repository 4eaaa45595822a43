package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import kotlinx.coroutines.flow.Flow

interface GetMeterHistoryUseCase {
    /**
     * Emits NoData for failures and empty results alike.
     */
    operator fun invoke(): Flow<MeterHistoryUI>
    fun getFirstBillingAccountId(): String?
}
