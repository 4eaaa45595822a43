/*
 * Builds the weather_icon_clicked event; unlike the Screen-based events, "from" is stored as the
 * raw string given.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WeatherIconClicked(val from: String) : AnalyticsEvent("weather_icon_clicked", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from,
    )
}
