/*
 * Describes the retry_meter_read_input_button_clicked event, which has no custom parameters, only
 * an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class RetryMeterReadInputButtonClicked : AnalyticsEvent(name = "retry_meter_read_input_button_clicked", 1) {

    override val customParameters = bundleOf()
}
