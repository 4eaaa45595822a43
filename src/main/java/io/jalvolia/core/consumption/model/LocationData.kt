/*
 * Holds a series of Double values with its fuel, unit, resolution, from and to strings, and an
 * optional CO2 emission.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.eliqmodels.consumption.CO2Emission

data class LocationData (
    val data: List<Double>,
    val co2emission : CO2Emission?,
    val from : String,
    val fuel : String,
    val resolution : String,
    val to: String,
    val unit: String
)
