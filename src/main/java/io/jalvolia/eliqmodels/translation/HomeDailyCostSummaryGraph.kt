/*
 * Data class with one mutable string field, empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class HomeDailyCostSummaryGraph(
    var daily_cost_in_month: String = ""
)
