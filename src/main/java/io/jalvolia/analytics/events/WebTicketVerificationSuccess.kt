/*
 * Builds the web_ticket_verification_success event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTicketVerificationSuccess : AnalyticsEvent("web_ticket_verification_success", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
