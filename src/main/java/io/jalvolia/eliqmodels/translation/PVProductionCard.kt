/*
 * Holds seven mutable strings with empty defaults, built like the notifications texts.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Data-class equality compares all seven values.
 */
data class PVProductionCard(
    var production_title: String = "",
    var value_at_time: String = "",
    var today: String = "",
    var view_history: String = "",
    var yesterday: String = "",
    var not_available: String = "",
    var no_data: String = ""
)
