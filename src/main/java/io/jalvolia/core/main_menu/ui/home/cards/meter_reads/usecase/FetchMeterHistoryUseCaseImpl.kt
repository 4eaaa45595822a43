/*
 * Passes both ids unchanged to MeterReadRepository.fetchMeterHistory; it returns Unit, so callers
 * must get any loaded history elsewhere.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

class FetchMeterHistoryUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
) : FetchMeterHistoryUseCase {

    override suspend operator fun invoke(billingAccountId: String, meterId: String) {
        meterReadRepository.fetchMeterHistory(billingAccountId, meterId)
    }
}
