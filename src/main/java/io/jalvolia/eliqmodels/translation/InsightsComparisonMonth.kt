/*
 * Picks and fills comparison sentences from an InsightsComparisonMonth translation holder. Each
 * extension function takes a signed percentage change and an isCost flag. The flag chooses the
 * paid texts over the consumed ones, and the percent's value chooses among the same, less and more
 * texts. Placeholders such as {{amount}} in the chosen text are then filled by plain string
 * substitution; no other formatting or rounding is applied.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Compares with the previous month. Percents from -1 through 1 count as no change and return the
 * same text untouched. Below -1 the magnitude is inserted, so -7 fills {{amount}} with "7%". From
 * 2 upward the value goes in as is, so 12 gives "12%".
 */
fun InsightsComparisonMonth.getMonthTranslation(percent: Long, isCost: Boolean) = if (isCost) {
    // The first range covers -1, 0 and 1, and until keeps -1 out of the second, so each value
    // matches exactly one branch and else takes 2 and above.
    when (percent) {
        in -1..1 -> you_paid_same_than_previous_month
        in Long.MIN_VALUE until -1 -> you_paid_less_than_previous_month.replace(
            "{{amount}}",
            "${percent.unaryMinus()}%"
        )
        else -> you_paid_more_than_previous_month.replace(
            "{{amount}}",
            "$percent%"
        )
    }
} else {
    // Same thresholds and formatting as the cost branch, drawing on the consumed texts instead.
    when (percent) {
        in -1..1 -> you_consumed_same_than_previous_month
        in Long.MIN_VALUE until -1 -> you_consumed_less_than_previous_month.replace(
            "{{amount}}",
            "${percent.unaryMinus()}%"
        )
        else -> you_consumed_more_than_previous_month.replace(
            "{{amount}}",
            "$percent%"
        )
    }
}

/**
 * Mirrors getMonthTranslation with identical thresholds and {{amount}} formatting, but reads the
 * _estimated variants of the previous-month texts.
 */
fun InsightsComparisonMonth.getMonthEstimatedTranslation(percent: Long, isCost: Boolean) =
    if (isCost) {
        when (percent) {
            in -1..1 -> you_paid_same_than_previous_month_estimated
            in Long.MIN_VALUE until -1 -> you_paid_less_than_previous_month_estimated.replace(
                "{{amount}}",
                "${percent.unaryMinus()}%"
            )
            else -> you_paid_more_than_previous_month_estimated.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    } else {
        // Consumption side of the estimated comparison, with the same three ranges as the cost
        // side.
        when (percent) {
            in -1..1 -> you_consumed_same_than_previous_month_estimated
            in Long.MIN_VALUE until -1 -> you_consumed_less_than_previous_month_estimated.replace(
                "{{amount}}",
                "${percent.unaryMinus()}%"
            )
            else -> you_consumed_more_than_previous_month_estimated.replace(
                "{{amount}}",
                "$percent%"
            )
        }
    }

/**
 * Compares with the same month a year earlier. After the text is chosen as in getMonthTranslation,
 * every branch fills {{month}} and {{year}} with the caller's strings verbatim, while only the
 * less and more branches fill {{amount}}. For example, percent -4 puts "4%" into {{amount}} before
 * the month and year go in.
 */
fun InsightsComparisonMonth.getYearTranslation(
    percent: Long,
    isCost: Boolean,
    month: String,
    year: String
) =
    if (isCost) {
        // String.replace swaps every occurrence and returns the text unchanged when a placeholder
        // is absent, so chaining all the replacements also works for texts that use fewer of them.
        when (percent) {
            in -1..1 -> you_paid_same_than_same_month_last_year
                .replace("{{month}}", month)
                .replace("{{year}}", year)
            in Long.MIN_VALUE until -1 -> you_paid_less_than_same_month_last_year
                .replace(
                    "{{amount}}",
                    "${percent.unaryMinus()}%"
                )
                .replace("{{month}}", month)
                .replace("{{year}}", year)
            else -> you_paid_more_than_same_month_last_year
                .replace(
                    "{{amount}}",
                    "$percent%"
                )
                .replace("{{month}}", month)
                .replace("{{year}}", year)
        }
    } else {
        // Consumption counterpart, with the same ranges and the same order of placeholder
        // replacements.
        when (percent) {
            in -1..1 -> you_consumed_same_than_same_month_last_year
                .replace("{{month}}", month)
                .replace("{{year}}", year)
            in Long.MIN_VALUE until -1 -> you_consumed_less_than_same_month_last_year
                .replace(
                    "{{amount}}",
                    "${percent.unaryMinus()}%"
                )
                .replace("{{month}}", month)
                .replace("{{year}}", year)
            else -> you_consumed_more_than_same_month_last_year
                .replace(
                    "{{amount}}",
                    "$percent%"
                )
                .replace("{{month}}", month)
                .replace("{{year}}", year)
        }
    }

/**
 * The extension functions above read these texts. The properties are var with empty defaults, so a
 * holder can be created empty and then filled one property at a time.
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
