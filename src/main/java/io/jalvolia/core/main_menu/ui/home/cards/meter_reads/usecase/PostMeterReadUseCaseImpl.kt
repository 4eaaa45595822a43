/*
 * Submits a meter read by handing the meter id and read straight to
 * MeterReadRepository.postSubmittableMeter, with no mapping or error handling, so repository
 * failures reach the caller.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.eliqmodels.meters.PostMeterRead

import javax.inject.Inject

class PostMeterReadUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository
) : PostMeterReadUseCase {

    override suspend fun invoke(meterId: String, postItem: PostMeterRead) {
        meterReadRepository.postSubmittableMeter(meterId = meterId, postItem = postItem)
    }
}
