/*
 * Delegates to the repository's getPostMeterResult and passes isValidate through unchanged; the
 * returned flow is the repository's own, untransformed.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPostMeterResultUseCaseImpl @Inject constructor(
    private val meterReadRepository: MeterReadRepository,
): GetPostMeterResultUseCase {

    /**
     * The flag's meaning is defined by the repository, and this class neither checks it nor
     * supplies a default.
     */
    override operator fun invoke(isValidate: Boolean): Flow<PostMeterReadResult> = meterReadRepository
        .getPostMeterResult(isValidate)
}
