/*
 * Event with no custom parameters, so its bundle carries only the version.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class ChatClose : AnalyticsEvent(
    name = "chat_close"
) {
    override val customParameters = bundleOf()
}
