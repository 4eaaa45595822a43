/*
 * Event whose six fields go into the bundle under matching keys. The repository also turns this
 * event into a space-joined exception message.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class EliqFailedRequest(
    val code: Int,
    val message: String,
    val scheme: String,
    val host: String,
    val path: String,
    val query: String,
) : AnalyticsEvent(
    name = "eliq_failed_request"
) {
    override val customParameters = bundleOf(
        "code" to code,
        "message" to message,
        "scheme" to scheme,
        "host" to host,
        "path" to path,
        "query" to query,
    )
}
