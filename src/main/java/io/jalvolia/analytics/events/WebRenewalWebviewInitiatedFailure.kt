/*
 * Builds the web_renewal_webview_initiated_failure event; it takes no constructor values and sends
 * no parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalWebviewInitiatedFailure : AnalyticsEvent("web_renewal_webview_initiated_failure", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
