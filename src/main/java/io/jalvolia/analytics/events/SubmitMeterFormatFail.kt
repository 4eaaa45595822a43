/*
 * Describes the submit_meter_format_fail event, which has no custom parameters, only an empty
 * Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class SubmitMeterFormatFail : AnalyticsEvent(name = "submit_meter_format_fail", 1) {

    override val customParameters = bundleOf()
}
