/*
 * Holds the text strings for comparing this year's cost and consumption with the previous year,
 * with one mutable field per message variant, including estimated and not-enough-data cases.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every property defaults to an empty string, so the class can be built with no arguments and its
 * fields set later; as a data class, two instances are equal only when all eighteen strings match.
 */
data class InsightsComparisonYear(
    var comparison_with_previous_year: String = "",
    var not_enought_data: String= "",
    var you_paid_more_than_previous_year: String= "",
    var you_paid_less_than_previous_year: String= "",
    var total_cost_so_far: String= "",
    var total_consumption_so_far: String= "",
    var you_consumed_less_than_previous_year: String = "",
    var you_consumed_more_than_previous_year: String ="",
    var chart_not_enough_data_cost: String ="",
    var chart_not_enough_data_energy: String="",
    var you_consumed_same_than_previous_year: String="",
    var you_paid_same_than_previous_year: String="",
    var you_consumed_same_than_previous_year_estimated: String="",
    var you_paid_same_than_previous_year_estimated: String="",
    var you_consumed_less_than_previous_year_estimated: String ="",
    var you_consumed_more_than_previous_year_estimated: String ="",
    var you_paid_less_than_previous_year_estimated: String ="",
    var you_paid_more_than_previous_year_estimated: String =""
)
