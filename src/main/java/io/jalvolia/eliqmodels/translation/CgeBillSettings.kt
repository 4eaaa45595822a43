/*
 * Groups seven String values into one mutable data class.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every parameter has a default, so it can be built with no arguments.
 */
data class CgeBillSettings (
    var bill_settings: String = "",
    var bills_digital: String = "",
    var bills_paper: String = "",
    var email_address: String = "",
    var how_would_you_like_to_receive_bills: String = "",
    var you_will_receive_email_confirmation: String = "",
    var please_wait_until_confimation: String = ""
) {

}
