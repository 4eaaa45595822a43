/*
 * Builds the web_ticket_invalid event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTicketInvalid : AnalyticsEvent("web_ticket_invalid", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
