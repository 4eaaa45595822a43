/*
 * Describes the submit_meter_read_info_button_clicked event, which has no custom parameters, only
 * an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class SubmitMeterReadInfoButtonClicked : AnalyticsEvent(name = "submit_meter_read_info_button_clicked", 1) {

    override val customParameters = bundleOf()
}
