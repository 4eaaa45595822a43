/*
 * Builds the web_tips_tip_discarded event, storing the given string under the "from" key.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsTipDiscarded(val from: String) : AnalyticsEvent("web_tips_tip_discarded", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from,
    )
}
