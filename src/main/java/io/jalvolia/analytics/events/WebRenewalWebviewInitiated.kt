/*
 * Builds the web_renewal_webview_initiated event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebRenewalWebviewInitiated : AnalyticsEvent("web_renewal_webview_initiated", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
