package io.jalvolia.eliqmodels.translation

/**
 * Every text defaults to "", so Kotlin gives this class a no-argument constructor, and a text
 * never set stays empty, indistinguishable from one set to "". Messages come in a grid: paid or
 * consumed, previous month or same month last year, more, less or same, each with an _estimated
 * variant. Renaming any property changes equals, copy and componentN.
 */
data class InsightsComparisonMonth(
    var comparison_with_previous_months: String = "",
    var previous_month: String = "",
    var month_last_year: String = "",
    var you_paid_more_than_previous_month: String = "",
    var you_paid_less_than_previous_month: String = "",
    var you_paid_more_than_same_month_last_year: String = "",
    var you_paid_less_than_same_month_last_year: String = "",
    var total_cost: String = "",
    var total_consumption: String = "",
    var not_enought_data: String = "",
    var you_consumed_more_than_previous_month: String = "",
    var you_consumed_less_than_previous_month: String = "",
    var you_consumed_more_than_same_month_last_year: String = "",
    var you_consumed_less_than_same_month_last_year: String = "",
    var chart_not_enough_data_cost: String = "",
    var chart_not_enough_data_energy: String = "",
    var you_consumed_same_than_previous_month: String = "",
    var you_consumed_same_than_same_month_last_year: String = "",
    var you_paid_same_than_previous_month: String = "",
    var you_paid_same_than_same_month_last_year: String = "",
    var you_consumed_same_than_previous_month_estimated: String = "",
    var you_consumed_same_than_same_month_last_year_estimated: String = "",
    var you_paid_same_than_previous_month_estimated: String = "",
    var you_paid_same_than_same_month_last_year_estimated: String = "",
    var you_consumed_less_than_previous_month_estimated: String = "",
    var you_consumed_less_than_same_month_last_year_estimated: String = "",
    var you_consumed_more_than_previous_month_estimated: String = "",
    var you_consumed_more_than_same_month_last_year_estimated: String = "",
    var you_paid_less_than_previous_month_estimated: String = "",
    var you_paid_less_than_same_month_last_year_estimated: String = "",
    var you_paid_more_than_previous_month_estimated: String = "",
    var you_paid_more_than_same_month_last_year_estimated: String = ""
)
