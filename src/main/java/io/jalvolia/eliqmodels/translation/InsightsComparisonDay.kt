/*
 * Mutable holder for one day-comparison translation string, empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsComparisonDay(
    var chart_not_enough_data: String = ""
)
