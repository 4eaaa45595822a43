/*
 * Event sending its three string fields under keys identical to the property names. They follow
 * the version entry, which toBundle places first.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqNotificationDismissed(
    val eliq_message_type: String,
    val eliq_message_header: String,
    val eliq_message_created: String,
) : AnalyticsEvent(
    name = "eliq_notification_dismissed"
) {
    override val customParameters = bundleOf(
        "eliq_message_type" to eliq_message_type,
        "eliq_message_header" to eliq_message_header,
        "eliq_message_created" to eliq_message_created,
    )
}
