/*
 * Holds three mutable agreement texts, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsMyAgreements(
        var my_agreement: String = "",
        var my_agreements: String = "",
        var no_agreements_available: String = ""
        )
