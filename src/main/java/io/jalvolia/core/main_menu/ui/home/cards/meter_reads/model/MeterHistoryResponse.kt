/*
 * Wraps a history fetch result: either the remote MeterHistory list or an error message.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.eliqmodels.meters.MeterHistory

sealed class MeterHistoryResponse {
    data class Success(
        val data: List<MeterHistory>
    ) : MeterHistoryResponse()

    data class Error(val message: String) : MeterHistoryResponse()
}
