/*
 * Maps an OAuth result to one analytics event: new ticket on success, failed login otherwise.
 */
@file:JvmName("OAuthResultKt")

package io.jalvolia.core.login.model

import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedLogin
import io.jalvolia.analytics.events.EliqNewTicket

/**
 * An exception yields type "java exception", blank category and transaction id, and its message
 * and cause text, each blank when null.
 */
fun OAuthResult.toAnalyticsEvent(): AnalyticsEvent = when (this) {
    is OAuthResult.Success -> EliqNewTicket(ticketId = ticket.id)
    is OAuthResult.ErrorApi -> EliqFailedLogin(
        type = data.type,
        category = data.category,
        transactionId = data.transactionId,
        message = data.message,
        description = data.description
    )

    is OAuthResult.ErrorGeneral -> EliqFailedLogin(
        type = "java exception",
        category = "",
        transactionId = "",
        message = exception.message.orEmpty(),
        description = exception.cause?.toString().orEmpty()
    )
}
