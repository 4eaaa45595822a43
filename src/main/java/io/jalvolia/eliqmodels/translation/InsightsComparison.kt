/*
 * Read-only translation strings for the insights comparison, each defaulting to empty.
 */
package io.jalvolia.eliqmodels.translation

data class InsightsComparison(
    val resolution_not_available: String = "",
    val info_dialog_title: String = "",
    val info_dialog: String = "",
)
