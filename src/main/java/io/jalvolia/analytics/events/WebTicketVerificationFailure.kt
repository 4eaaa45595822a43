/*
 * Builds the web_ticket_verification_failure event, carrying the given url and transaction_id
 * strings unchanged as its two parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTicketVerificationFailure(val url: String, val transaction_id: String) : AnalyticsEvent("web_ticket_verification_failure", 1) {

    override val customParameters: Bundle = bundleOf(
        "url" to url,
        "transaction_id" to transaction_id,
    )
}
