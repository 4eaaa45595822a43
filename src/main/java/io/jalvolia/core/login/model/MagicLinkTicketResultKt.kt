/*
 * Maps a magic-link ticket result to one analytics event: new ticket on success, failed login
 * otherwise.
 */
@file:JvmName("MagicLinkTicketResultKt")

package io.jalvolia.core.login.model

import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedLogin
import io.jalvolia.analytics.events.EliqNewTicket

fun MagicLinkTicketResult.toAnalyticsEvent(): AnalyticsEvent {
    // API errors copy their five fields across; general errors get type "java exception", blank
    // category and transaction id, and blank text for a null message or cause.
    return when (this) {
        is MagicLinkTicketResult.Success -> EliqNewTicket(ticketId = ticket.id)
        is MagicLinkTicketResult.ErrorApi -> EliqFailedLogin(
            type = data.type,
            category = data.category,
            transactionId = data.transactionId,
            message = data.message,
            description = data.description
        )

        is MagicLinkTicketResult.ErrorGeneral -> EliqFailedLogin(
            type = "java exception",
            category = "",
            transactionId = "",
            message = data.message.orEmpty(),
            description = data.cause?.toString().orEmpty()
        )

    }
}
