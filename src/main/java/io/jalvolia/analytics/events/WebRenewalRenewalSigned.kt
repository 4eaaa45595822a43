/*
 * Builds the web_renewal_renewal_signed event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalRenewalSigned : AnalyticsEvent("web_renewal_renewal_signed", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
