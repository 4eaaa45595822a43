/*
 * Nine read-only string labels, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Not a data class: equals compares references and no copy method exists.
 */
class HomePVCardTranslation(
    //Labels
    val yesterday: String = "",
    val today: String = "",
    val consumption: String = "",
    val production: String = "",
    val view_insight: String = "",
    val not_available: String = "",
    val trend_dialog_title: String = "",
    val trend_dialog_description: String = "",
    val no_data: String = ""
)
