/*
 * Data class of two mutable strings; both default to empty.
 */
package io.jalvolia.eliqmodels.translation

data class HomeMonthlyCostSummaryGraph(
    var monthly_cost_in_year: String = "",
    //Labels
    var total_cost_so_far_this_year: String = ""
)
