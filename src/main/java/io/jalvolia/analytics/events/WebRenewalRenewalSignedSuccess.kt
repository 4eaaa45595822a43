/*
 * Builds the web_renewal_renewal_signed_success event; it takes no constructor values and sends no
 * parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalRenewalSignedSuccess : AnalyticsEvent("web_renewal_renewal_signed_success", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
