/*
 * Holds one text value per settings menu entry as mutable String properties, each defaulting to an
 * empty string, so an instance can be created with no arguments and then filled in field by field
 * or by name.
 */
package io.jalvolia.eliqmodels.translation

/**
 * As a data class, equals, hashCode, toString and copy cover every property below, so changing any
 * var after storing an instance in a hash-based collection changes its hash.
 */
data class SettingsMenuOptions(
    var account_details : String = "",
    var address : String = "",
    var billing : String = "",
    var billing_details : String = "",
    var bills_and_payments : String = "",
    var chat : String = "",
    var claim_and_request : String = "",
    var consents : String = "",
    var half_hour_consent : String = "",
    var contact : String = "",
    var contact_form : String = "",
    var report_move : String = "",
    var customer_service : String = "",
    var faq : String = "",
    var privacy_policy : String = "",
    var general_settings : String = "",
    var help : String = "",
    var home_profile : String = "",
    var logout : String = "",
    var my_account : String = "",
    var my_agreements : String = "",
    var my_bills : String = "",
    var my_home : String = "",
    var my_homes : String = "",
    var my_tariff : String = "",
    var contract_renewal : String = "",
    var notifications : String = "",
    var personal_details : String = "",
    var referrals : String = "",
    var app_version : String = "",
    var pv_system : String = "",
    var emergency_phone_number : String = "",
    var marketing_preferences : String = "",
    var customer_information : String = "",
    var payments : String = "",
    var top_up : String = "",
    var home_details : String = "",
    var meter_reads : String = "",
    var meter_reads_history : String = ""
)
