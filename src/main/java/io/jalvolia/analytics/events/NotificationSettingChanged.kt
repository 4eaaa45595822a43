/*
 * Describes the notification_setting_changed event, which pairs one consent key with its new
 * boolean value in the parameter Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class NotificationSettingChanged(
    val consentKey: String,
    val value: Boolean,
) : AnalyticsEvent(name = "notification_setting_changed", 1) {

    override val customParameters = bundleOf(
        "consentKey" to consentKey,
        "value" to value,
    )
}
