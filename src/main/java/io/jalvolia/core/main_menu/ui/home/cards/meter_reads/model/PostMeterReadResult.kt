/*
 * Outcome of posting a meter read; a `when` over this sealed type must cover all three cases.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.eliqmodels.meters.PostMeterRead

sealed class PostMeterReadResult {
    data class Success(val data: PostMeterRead) : PostMeterReadResult()
    /**
     * Carries a list of error entries, unlike GeneralError, which holds a single message string.
     */
    data class Error(val error: List<PostMeterReadErrorUI>) : PostMeterReadResult()
    data class GeneralError(val message: String) : PostMeterReadResult()
}
