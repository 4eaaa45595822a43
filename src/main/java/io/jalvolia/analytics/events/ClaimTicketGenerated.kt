/*
 * Event with no custom parameters, so its bundle carries only the version.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class ClaimTicketGenerated : AnalyticsEvent(
    name = "claim_ticket_generated"
) {
    override val customParameters = bundleOf()
}
