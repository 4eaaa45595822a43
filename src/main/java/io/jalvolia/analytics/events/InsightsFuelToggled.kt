/*
 * Describes the insights_fuel_toggled event, which sends the screen's remoteName and the chosen
 * value as strings.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class InsightsFuelToggled(
    val from: Screen,
    val value: String,
) : AnalyticsEvent(name = "insights_fuel_toggled", 1) {

    override val customParameters = bundleOf(
        "from" to from.remoteName,
        "value" to value,
    )
}
