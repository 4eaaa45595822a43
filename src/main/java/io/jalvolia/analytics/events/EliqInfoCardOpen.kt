/*
 * Event sending url under key "url", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqInfoCardOpen(val url: String) : AnalyticsEvent(
    name = "eliq_info_card_open"
) {
    override val customParameters = bundleOf("url" to url)
}
