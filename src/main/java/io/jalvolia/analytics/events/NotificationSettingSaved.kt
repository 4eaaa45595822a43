/*
 * Describes the notification_setting_saved event, which passes the saved settings list to bundleOf
 * under a single key.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class NotificationSettingSaved(
    val settings: List<String>,
) : AnalyticsEvent(name = "notification_setting_saved", 1) {

    override val customParameters = bundleOf(
        "settings" to settings,
    )
}
