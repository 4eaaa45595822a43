/*
 * Builds the web_ticket_already_used event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTicketAlreadyUsed : AnalyticsEvent("web_ticket_already_used", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
