/*
 * Ticket step outcome: a ticket id, or an error message.
 */
package io.jalvolia.core.login.model

sealed class TicketResult {
    data class Success(val ticketId: String) : TicketResult()
    data class Error(val errorMessage: String) : TicketResult()
}
