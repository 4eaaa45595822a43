/*
 * Event with no custom parameters, so its bundle carries only the version.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class ChatButtonClicked : AnalyticsEvent(
    name = "chat_button_clicked"
) {
    override val customParameters = bundleOf()
}
