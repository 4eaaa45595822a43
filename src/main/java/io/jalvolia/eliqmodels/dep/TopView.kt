/*
 * Holds two flags: whether the top view has a temperature and a weather icon.
 */
package io.jalvolia.eliqmodels.dep

data class TopView(
    val hasTemperature: Boolean,
    val hasWeatherIcon: Boolean
)
