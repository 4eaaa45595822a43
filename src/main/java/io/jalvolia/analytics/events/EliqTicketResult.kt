/*
 * Describes the eliq_ticket_result event, which reports whether a ticket succeeded along with its
 * message text.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqTicketResult(
    val success: Boolean,
    val message: String,
) : AnalyticsEvent(name = "eliq_ticket_result", 1) {

    override val customParameters = bundleOf(
        "success" to success,
        "message" to message,
    )
}
