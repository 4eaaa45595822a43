/*
 * Holds mutable text templates, and three extension functions pick one by the sign of a
 * whole-number percent and fill its placeholders. Zero returns the 'same' text as it stands, a
 * negative value the 'less' text with its magnitude, and a positive value the 'more' text. Unset
 * fields stay empty, so a call then returns an empty string.
 */
package io.jalvolia.eliqmodels.translation

fun HomeConsumptionSummaryMonth.getCostComparisonTranslation(percent: Long, monthName: String) =
	if(percent > -1 && percent < 1) {
		you_paid_same_compared_to_last_period
	}else if(percent < 0) {
		// For percent -12 and monthName 'March', '{{amount}}' becomes '12%' and '{{month}}'
		// becomes 'March'; each replace swaps every occurrence.
		you_paid_less_compared_to_last_period.replace("{{amount}}", "${percent * -1}%")
			.replace("{{month}}", monthName)
	} else {
		you_paid_more_compared_to_last_period.replace("{{amount}}", "${percent}%")
			.replace("{{month}}", monthName)
	}

fun HomeConsumptionSummaryMonth.getEnergyComparisonTranslation(percent: Long, monthName: String) =
	if(percent > -1 && percent < 1) {
		you_consumed_same_compared_to_last_period
	}else if(percent < 0) {
		you_consumed_less_compared_to_last_period.replace("{{amount}}", "${percent * -1}%")
			.replace("{{month}}", monthName)
	} else {
		you_consumed_more_compared_to_last_period.replace("{{amount}}", "${percent}%")
			.replace("{{month}}", monthName)
	}

/**
 * Only '{{amount}}' is substituted here, so any '{{month}}' left in these templates is returned as
 * written.
 */
fun HomeConsumptionSummaryMonth.getSimilarHomesTranslation(percent: Long) =
	if(percent > -1 && percent < 1) {
		you_consumed_same_compared_to_similar_homes
	}else if(percent < 0) {
		you_consumed_less_compared_to_similar_homes.replace("{{amount}}", "${percent * -1}%")
	} else {
		you_consumed_more_compared_to_similar_homes.replace("{{amount}}", "${percent}%")
	}

/**
 * Fields are var, so texts can be reassigned after construction, and the functions above read
 * whatever values are current at call time.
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
