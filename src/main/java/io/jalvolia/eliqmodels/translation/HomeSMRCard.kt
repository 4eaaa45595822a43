/*
 * Bundles one card's text strings into an immutable value with generated equality and copy.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every property defaults to an empty string, never null.
 */
data class HomeSMRCard(
    val id: String = "",
    val header: String = "",
    val info_dialog_title: String = "",
    val info_dialog_description: String = "",
    val info_dialog_button: String = "",
    val submit_read: String = "",
    val view_read_history: String = "",
    val electricity_title: String = "",
    val gas_title: String = ""
)
