/*
 * Event with no custom parameters, so its bundle carries only the version.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class ChatOpen : AnalyticsEvent(
    name = "chat_open"
) {
    override val customParameters = bundleOf()
}
