/*
 * Describes the eliq_notification_opened analytics event, which carries a message's type, header
 * and created value as three string parameters.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqNotificationOpened(
    val eliq_message_type: String,
    val eliq_message_header: String,
    val eliq_message_created: String,
) : AnalyticsEvent(name = "eliq_notification_opened", 1) {

    /**
     * Built once when the event is constructed; each key matches its property name.
     */
    override val customParameters = bundleOf(
        "eliq_message_type" to eliq_message_type,
        "eliq_message_header" to eliq_message_header,
        "eliq_message_created" to eliq_message_created,
    )
}
