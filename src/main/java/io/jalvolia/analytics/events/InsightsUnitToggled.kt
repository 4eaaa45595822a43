/*
 * Describes the insights_unit_toggled event, which sends the screen's remoteName and the chosen
 * unit value as strings.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class InsightsUnitToggled(
    val from: Screen,
    val value: String,
) : AnalyticsEvent(name = "insights_unit_toggled", 1) {

    override val customParameters = bundleOf(
        "from" to from.remoteName,
        "value" to value,
    )
}
