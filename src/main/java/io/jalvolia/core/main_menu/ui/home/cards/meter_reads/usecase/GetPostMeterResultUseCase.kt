/*
 * Contract for a flow of PostMeterReadResult values, chosen by an isValidate flag.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadResult
import kotlinx.coroutines.flow.Flow

interface GetPostMeterResultUseCase {
    operator fun invoke(isValidate: Boolean): Flow<PostMeterReadResult>
}
