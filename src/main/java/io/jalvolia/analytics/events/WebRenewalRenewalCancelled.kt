/*
 * Builds the web_renewal_renewal_cancelled event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalRenewalCancelled : AnalyticsEvent("web_renewal_renewal_cancelled", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
