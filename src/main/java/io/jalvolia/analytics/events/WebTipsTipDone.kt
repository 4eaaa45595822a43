/*
 * Builds the web_tips_tip_done event, storing the given string under the "from" key.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsTipDone(val from: String) : AnalyticsEvent("web_tips_tip_done", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from,
    )
}
