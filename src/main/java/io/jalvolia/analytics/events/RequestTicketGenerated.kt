/*
 * Describes the request_ticket_generated event, which sends no custom parameters, only an empty
 * Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class RequestTicketGenerated : AnalyticsEvent(name = "request_ticket_generated", 1) {

    override val customParameters = bundleOf()
}
