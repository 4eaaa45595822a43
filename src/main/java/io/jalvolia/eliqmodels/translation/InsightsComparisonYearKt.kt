/*
 * Picks the year-over-year sentence for a signed percentage. It uses the paid texts when isCost is
 * set and the consumption texts otherwise, filling the {{amount}} marker with the absolute value
 * plus a percent sign; the estimated variant does the same with the _estimated texts.
 */
@file:JvmName("InsightsComparisonYearKt")

package io.jalvolia.eliqmodels.translation

fun InsightsComparisonYear.getYearTranslation(percent: Long, isCost: Boolean): String {
  return when {
    isCost -> {
      // -1, 0 and 1 all read as same because this range is tested first, so the negative branch
      // only gets -2 and below; -7 yields "7%".
      when (percent) {
        in -1..1 -> you_paid_same_than_previous_year
        in Long.MIN_VALUE..-1 -> you_paid_less_than_previous_year.replace("{{amount}}", "${percent * -1}%")
        else -> you_paid_more_than_previous_year.replace("{{amount}}", "$percent%")
      }
    }
    else -> {
      when (percent) {
        in -1..1 -> you_consumed_same_than_previous_year
        in Long.MIN_VALUE..-1 -> you_consumed_less_than_previous_year.replace("{{amount}}", "${percent * -1}%")
        else -> you_consumed_more_than_previous_year.replace("{{amount}}", "$percent%")
      }
    }
  }
}

/**
 * Mirrors getYearTranslation with the same thresholds and sign handling.
 */
fun InsightsComparisonYear.getYearTranslationEstimated(percent: Long, isCost: Boolean): String {
  return when {
    isCost -> {
      when (percent) {
        in -1..1 -> you_paid_same_than_previous_year_estimated
        in Long.MIN_VALUE..-1 -> you_paid_less_than_previous_year_estimated.replace("{{amount}}", "${percent * -1}%")
        else -> you_paid_more_than_previous_year_estimated.replace("{{amount}}", "$percent%")
      }
    }
    else -> {
      when (percent) {
        in -1..1 -> you_consumed_same_than_previous_year_estimated
        in Long.MIN_VALUE..-1 -> you_consumed_less_than_previous_year_estimated.replace("{{amount}}", "${percent * -1}%")
        else -> you_consumed_more_than_previous_year_estimated.replace("{{amount}}", "$percent%")
      }
    }
  }
}
