/*
 * Holds read-only text strings for PV system settings, each defaulting to empty.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsPVSystem(
    val id: String = "",
    val installation_date: String = "",
    val installation_size_kwp: String = ""
)
