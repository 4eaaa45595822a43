/*
 * Loads SMR devices only when the home card list includes the meter-read card, and clears
 * repository data without any such check.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

class FetchSMRDevicesUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
) : FetchSMRDevicesUseCase {

    override suspend operator fun invoke(billingAccountId: String) {
        // If the card is absent, nothing is fetched and no error is raised, so this call leaves
        // the repository unchanged.
        if (getHomeCardsUseCase.invoke().contains(HomeCard.METER_READ_CARD)) {
            meterReadRepository.fetchSMRDevices(billingAccountId)
        }
    }

    override suspend fun clearData() {
        meterReadRepository.clearData()
    }
}
