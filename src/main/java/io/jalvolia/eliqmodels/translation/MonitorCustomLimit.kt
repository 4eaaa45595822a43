/*
 * Groups six mutable string properties, each with a default, so Kotlin also generates a
 * no-argument constructor.
 */
package io.jalvolia.eliqmodels.translation

data class MonitorCustomLimit(
    var consumption_per_period: String = "",
    var cost_per_period: String = "",
    var current: String = "",
    var limit: String = "",
    var you_are_above_limit: String = "",
    var you_are_below_limit: String = ""
)
