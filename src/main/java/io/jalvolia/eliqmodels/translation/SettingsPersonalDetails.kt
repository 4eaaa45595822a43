/*
 * Holds mutable text strings for personal details settings; every field defaults to empty,
 * allowing no-argument construction.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsPersonalDetails(
    var change_email_address: String = "",
    var customer_id: String = "",
    var customer_number: String = "",
    var email: String = "",
    var name: String = "",
    var language: String = "",
    var phone_number: String = "",
    var save: String = ""
)
