package io.jalvolia.eliqmodels.translation

/**
 * Holds translations for home pane Outages module.
 */
data class CgeHomeOutages
(
    var outages: String = "",
    var report_outages: String = "",
    var supply_map: String = "",
    var view_outages: String = ""
)
