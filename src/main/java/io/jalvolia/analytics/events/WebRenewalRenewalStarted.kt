/*
 * Builds the web_renewal_renewal_started event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalRenewalStarted : AnalyticsEvent("web_renewal_renewal_started", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
