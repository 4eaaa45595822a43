/*
 * Builds the web_ticket_verification_started event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTicketVerificationStarted : AnalyticsEvent("web_ticket_verification_started", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
