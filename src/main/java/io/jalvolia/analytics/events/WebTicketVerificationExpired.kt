/*
 * Builds the web_ticket_verification_expired event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTicketVerificationExpired : AnalyticsEvent("web_ticket_verification_expired", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
