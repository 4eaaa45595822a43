/*
 * Plain mutable holder of translated texts for the similar-homes consumption comparison; each text
 * defaults to empty.
 */
package io.jalvolia.eliqmodels.translation

/**
 * The less and more texts are templates whose {{percentage}} marker getComparisonTranslation
 * replaces.
 */
data class InsightsComparisonSimilarHomes(
  var comparison_with_similar_homes: String = "",
  var you_consumed_less: String = "",
  var you_consumed_more: String = "",
  var your_home: String = "",
  var similar_homes: String = "",
  var your_home_profile: String = "",
  var update_home_profile: String = "",
  var add_home_profile: String = "",
  var you_are_compared_to: String = "",
  var sh_not_enough_contributers: String = "",
  var sh_home_profile_insufficent: String = "",
  var you_consumed_same: String = ""
)
