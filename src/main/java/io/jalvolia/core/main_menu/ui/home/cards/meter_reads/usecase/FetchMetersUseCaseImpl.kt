/*
 * Forwards the meter id to MeterReadRepository.fetchSubmittableMeters and returns nothing, so
 * fetched meters must be read elsewhere.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import javax.inject.Inject

class FetchMetersUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
) : FetchMetersUseCase {

    override suspend operator fun invoke(meterId: String) {
        meterReadRepository.fetchSubmittableMeters(meterId)
    }
}
