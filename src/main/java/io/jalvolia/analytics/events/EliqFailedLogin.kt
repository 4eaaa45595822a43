/*
 * Event sending its five string fields under keys matching their names. The custom bundle is built
 * once, when the event is constructed.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqFailedLogin(
    val type: String,
    val category: String,
    val transactionId: String,
    val message: String,
    val description: String,
) : AnalyticsEvent(
    name = "eliq_failed_login"
) {
    override val customParameters = bundleOf(
        "type" to type, "category" to category, "transactionId" to transactionId,
        "message" to message, "description" to description,
    )
}
