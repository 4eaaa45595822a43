/*
 * Describes the open_meter_read_history_button_clicked event, which carries a free-text source
 * string as its only parameter.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class OpenMeterReadHistoryButtonClicked(
    val from: String,
) : AnalyticsEvent(name = "open_meter_read_history_button_clicked", 1) {

    override val customParameters = bundleOf(
        "from" to from,
    )
}
