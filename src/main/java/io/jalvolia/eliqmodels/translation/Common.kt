package io.jalvolia.eliqmodels.translation

/**
 * Texts shared by every screen: buttons, errors, periods and fuel names. Every field defaults to an
 * empty string, so Gson can fill an instance made by the no-argument constructor.
 */
data class Common(
    var ok: String = "",
    var next: String = "",
    var error: String = "",
    var general_error: String = "",
    var field_cannot_not_empty: String = "",
    var button_accept: String = "",
    var button_add: String = "",
    var button_cancel: String = "",
    var button_complete: String = "",
    var button_logout: String = "",
    var button_save: String = "",
    var forecast: String = "",
    var period_day: String = "",
    var period_month: String = "",
    var period_year: String = "",
    var elec: String = "",
    var gas: String = "",
    var district_heating: String = ""
)
