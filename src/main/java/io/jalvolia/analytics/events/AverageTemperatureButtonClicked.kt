/*
 * Event sending the enabled flag under key "enabled", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class AverageTemperatureButtonClicked(val enabled: Boolean) : AnalyticsEvent(
    name = "average_temperature_button_clicked"
) {
    override val customParameters = bundleOf("enabled" to enabled)
}
