/*
 * Holds five mutable strings, empty by default; as a data class it gets value equality, copy and
 * toString.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsConsents(
    var detailed_data_consent: String = "",
    var detailed_data_consent_content: String = "",
    var privacy_policy: String = "",
    var privacy_policy_content: String = "",
    var yes_I_consent: String = ""
)
