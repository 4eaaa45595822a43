/*
 * Holds one mutable text string for self-service settings, defaulting to empty.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsSelfserviceCommon(
    var select_account: String = ""
)
