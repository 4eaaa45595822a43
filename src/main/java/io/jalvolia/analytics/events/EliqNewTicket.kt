/*
 * Event sending ticketId under key "ticketId", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqNewTicket(val ticketId: String) : AnalyticsEvent(
    name = "eliq_new_ticket"
) {
    override val customParameters = bundleOf("ticketId" to ticketId)
}
