/*
 * Describes the submit_meter_read_torch_button_clicked event, which carries no custom parameters,
 * only an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class SubmitMeterReadTorchButtonClicked : AnalyticsEvent(name = "submit_meter_read_torch_button_clicked", 1) {

    override val customParameters = bundleOf()
}
