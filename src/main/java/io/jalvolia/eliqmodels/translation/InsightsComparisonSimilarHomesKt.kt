/*
 * Chooses the similar-homes comparison sentence for a signed percentage difference.
 */
@file:JvmName("InsightsComparisonSimilarHomesKt")

package io.jalvolia.eliqmodels.translation

fun InsightsComparisonSimilarHomes.getComparisonTranslation(percent: Long): String {
  return when {
    // Only 0 counts as same; -3 gives you_consumed_less with "3%".
    percent > -1 && percent < 1 -> you_consumed_same
    percent < 0 -> you_consumed_less.replace("{{percentage}}", "${percent * -1}%")
    else -> you_consumed_more.replace("{{percentage}}", "$percent%")
  }
}
