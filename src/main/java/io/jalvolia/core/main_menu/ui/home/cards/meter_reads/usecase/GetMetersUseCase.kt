/*
 * Contract for a flow of SubmittableMeterResponse values used for meter submission.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SubmittableMeterResponse
import kotlinx.coroutines.flow.Flow

interface GetMetersUseCase {
    operator fun invoke(): Flow<SubmittableMeterResponse>
}
