package io.jalvolia.eliqmodels.translation

/**
 * percent is a whole number, so only 0 picks the unfilled "same" text.
 */
fun HomeConsumptionSummaryMonth.getCostComparisonTranslation(percent: Long, monthName: String) =
	if(percent > -1 && percent < 1) {
		you_paid_same_compared_to_last_period
	}else if(percent < 0) {
		// The sign is dropped because the text states the direction: -12 fills {{amount}} with
		// "12%".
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
 * Same rule as above, but no {{month}} placeholder is filled.
 */
fun HomeConsumptionSummaryMonth.getSimilarHomesTranslation(percent: Long) =
	if(percent > -1 && percent < 1) {
		you_consumed_same_compared_to_similar_homes
	}else if(percent < 0) {
		you_consumed_less_compared_to_similar_homes.replace("{{amount}}", "${percent * -1}%")
	} else {
		you_consumed_more_compared_to_similar_homes.replace("{{amount}}", "${percent}%")
	}
