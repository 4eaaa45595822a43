/*
 * Describes the submit_meter_read_result event, which reports whether the submission succeeded and
 * the accompanying message text.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class SubmitMeterReadResult(
    val successful: Boolean,
    val message: String,
) : AnalyticsEvent(name = "submit_meter_read_result", 1) {

    override val customParameters = bundleOf(
        "successful" to successful,
        "message" to message,
    )
}
