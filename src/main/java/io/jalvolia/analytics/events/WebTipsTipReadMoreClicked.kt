/*
 * Builds the web_tips_tip_read_more_clicked event, storing the given string as is under the "from"
 * key.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsTipReadMoreClicked(val from: String) : AnalyticsEvent("web_tips_tip_read_more_clicked", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from,
    )
}
