/*
 * Outcome of asking for a magic-link ticket: success with email and ticket, an API error, or
 * another exception such as lost connectivity.
 */
package io.jalvolia.core.login.model

import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.network.service.remote.error.ApiError

sealed class MagicLinkTicketResult {
    data class Success(val email: String, val ticket: Ticket) : MagicLinkTicketResult()
    data class ErrorApi(val data: ApiError) : MagicLinkTicketResult()
    data class ErrorGeneral(val data: Exception) : MagicLinkTicketResult()
}
