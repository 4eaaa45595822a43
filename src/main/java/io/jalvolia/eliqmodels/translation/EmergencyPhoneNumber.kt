/*
 * Holds the emergency phone number texts, which are read-only and empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class EmergencyPhoneNumber(
    val copied_to_clipboard: String = "",
    val description: String = "",
    val title: String = "",
    val header: String = ""
)
