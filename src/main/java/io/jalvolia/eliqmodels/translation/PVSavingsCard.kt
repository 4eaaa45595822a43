/*
 * Holds six mutable text fields, each empty by default, so it can be built with no arguments.
 */
package io.jalvolia.eliqmodels.translation

data class PVSavingsCard(
    var description: String = "",
    var lifetime: String = "",
    var savings_title: String = "",
    var this_month: String = "",
    var this_year: String = "",
    var not_available: String = ""
)
