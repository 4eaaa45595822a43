package io.jalvolia.eliqmodels.forecast

/**
 * Data structure containing Location forecast
 */
data class LocationForecast(
    var forecast: MutableList<Double>,
    val from: String,
    val fuel: String,
    val resolution: String,
    val to: String,
    val unit: String
) {

}
