/*
 * Holds twelve translation strings: more/same/less variants for production and for export, plus
 * grid, solar and info-dialog labels.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every parameter defaults to an empty string, so an instance can be built even when some keys are
 * absent.
 */
data class InsightsPvCard(
    val you_produced_more: String = "",
    val you_produced_same: String = "",
    val you_produced_less: String = "",
    val net_production: String = "",
    val from_grid: String = "",
    val to_grid: String = "",
    val powered_by_solar: String = "",
    val info_dialog: String = "",
    val info_dialog_title: String = "",
    val you_exported_more: String = "",
    val you_exported_same: String = "",
    val you_exported_less: String = "",
)
