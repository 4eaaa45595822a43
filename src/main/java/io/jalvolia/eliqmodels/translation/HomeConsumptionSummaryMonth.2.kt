package io.jalvolia.eliqmodels.translation

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and any text
 * never assigned stays an empty string. As a data class, equals and hashCode cover all twenty-four
 * mutable fields, so changing one changes both.
 */
data class HomeConsumptionSummaryMonth (
    var your_consumption_in_month: String = "",
    var so_far: String = "",
    var forecast_entire_month: String = "",
    var view_this_months_usage_history: String = "",
    var you_paid_less_compared_to_last_period: String = "",
    var you_paid_more_compared_to_last_period: String = "",
    var you_consumed_less_compared_to_similar_homes: String = "",
    var you_consumed_more_compared_to_similar_homes: String = "",
    var compared_to_last_month_same_period: String = "",
    var compared_to_similar_homes: String = "",
    var view_more_insights: String = "",
    var last_month_you_consumed_same_period: String = "",
    var similar_homes_consumed_on_average_same_period: String = "",
    var compared_to_x_so_far: String = "",
    var view_monthly_insights: String = "",
    var you_consumed_less_compared_to_last_period: String = "",
    var you_consumed_more_compared_to_last_period: String = "",
    var forecast_for_month: String = "",
    var not_enough_data: String = "",
    var you_consumed_same_compared_to_similar_homes: String = "",
    var you_paid_same_compared_to_last_period: String = "",
    var you_paid_less_compared_to_similar_homes: String = "",
    var you_paid_more_compared_to_similar_homes: String = "",
    var you_consumed_same_compared_to_last_period: String = ""
)
