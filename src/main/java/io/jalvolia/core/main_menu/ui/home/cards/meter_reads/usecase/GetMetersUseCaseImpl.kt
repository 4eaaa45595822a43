/*
 * Forwards directly to the repository's getMeters flow with no mapping, filtering or error
 * handling, so collection behaves exactly as the repository flow defines.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMetersUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
): GetMetersUseCase {
    override operator fun invoke(): Flow<SubmittableMeterResponse> = meterReadRepository.getMeters()
}
