/*
 * Builds the web_renewal_webview_initiated_success event; it takes no constructor values and sends
 * no parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalWebviewInitiatedSuccess : AnalyticsEvent("web_renewal_webview_initiated_success", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
