/*
 * Holds strings for consumption and production totals, each in energy and cost form, plus dialog
 * text.
 */
package io.jalvolia.eliqmodels.translation

data class Insight(
    val info_dialog: String = "",
    val info_dialog_title: String = "",
    val total_consumption_energy: String = "",
    val total_consumption_cost: String = "",
    val total_production_energy: String = "",
    val total_production_cost: String = ""
)
