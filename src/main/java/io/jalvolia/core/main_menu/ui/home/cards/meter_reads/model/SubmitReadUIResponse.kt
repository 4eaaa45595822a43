/*
 * Wraps either a SubmitReadUI or an error message as one sealed result type.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

sealed class SubmitReadUIResponse {
    data class Success(val data: SubmitReadUI) : SubmitReadUIResponse()
    data class Error(val message: String) : SubmitReadUIResponse()
}
