/*
 * Holds four mutable strings that default to empty, so it can be built without arguments and
 * filled in later.
 */
package io.jalvolia.eliqmodels.translation

data class SettingsAccountDetails(
    var account_details: String = "",
    var address: String = "",
    var electricity_price_area: String = "",
    var location_reference: String = ""
)
