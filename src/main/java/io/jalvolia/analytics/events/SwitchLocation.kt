/*
 * Describes the switch_location event, which sends no custom parameters, only an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class SwitchLocation : AnalyticsEvent(name = "switch_location", 1) {

    override val customParameters = bundleOf()
}
