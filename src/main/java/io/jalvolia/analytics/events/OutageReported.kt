/*
 * Describes the outage_reported event, which sends no custom parameters, only an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class OutageReported : AnalyticsEvent(name = "outage_reported", 1) {

    override val customParameters = bundleOf()
}
