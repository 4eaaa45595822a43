package io.jalvolia.eliqmodels.translation

/**
 * Holds translations for bills pane
 */
data class CgeBills
(
    var account_balance: String = "",
    var bill_settings: String = "",
    var bill_settings_description_set_digital: String = "",
    var bill_settings_yes_i_want_digital_bills: String = "",
    var make_payment: String = "",
    var your_bills: String = "",
    var it_can_take_one_day_to_update: String = "",
    var one_day_until_updated: String = ""
)
