/*
 * Bundles nullable consumption, production, forecast, price and temperature values with a future
 * flag.
 */
package io.jalvolia.core.manager

data class MarkerData(
        val consumption : Float?,
        val production : Float?,
        val forecast : Float?,
        val price : Float?,
        val temperature : Float?,
        val isFuture : Boolean
)
