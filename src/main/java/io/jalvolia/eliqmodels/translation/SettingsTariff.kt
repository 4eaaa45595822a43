/*
 * Holds one read-only text string for tariff settings, defaulting to empty.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsTariff(
    val contract_pdf: String = ""
)
