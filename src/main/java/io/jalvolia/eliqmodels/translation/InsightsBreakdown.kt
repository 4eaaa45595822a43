/*
 * Holds the translation strings for the insights breakdown as read-only properties, each
 * defaulting to empty so any subset can be supplied at construction.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsBreakdown(
    val edit_home_profile: String = "",
    val add_home_profile: String = "",
    val fill_in_house_type: String = "",
    val house_type_required: String = "",
    val more_accurate_insights: String = "",
    val not_enough_data: String = "",
    val not_supported_for_ongoing_month: String = "",
    val waiting_for_result: String = "",
    val what_consumed_the_most: String = "",
    val info_dialog_title: String = "",
    val info_dialog: String = "",
)
