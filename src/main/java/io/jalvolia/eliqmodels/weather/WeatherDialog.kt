/*
 * Holds the weather dialog's texts as read-only strings, each empty by default.
 */
package io.jalvolia.eliqmodels.weather

data class WeatherDialog(
        val title: String = "",
        val temperature_description: String = "",
        val condition_description: String = "",
        val provider: String = ""
)
