/*
 * Builds the web_renewal_renewal_signed_failure event; it takes no constructor values and sends no
 * parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalRenewalSignedFailure : AnalyticsEvent("web_renewal_renewal_signed_failure", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
