/*
 * Holds a flat set of named text values for an outage claim and request form, each a plain string
 * that stays empty until it is assigned.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every parameter has a default, so the class can be built with no arguments and filled in later
 * through its mutable properties; the generated equals, hashCode and copy work across all the
 * fields together.
 */
data class CgeSubmitOutageClaimRequest(
    var applicant: String = "",
    var application_description: String = "",
    var claim: String = "",
    var claim_and_request: String = "",
    var claim_and_request_intro: String = "",
    var client_number: String = "",
    var commune: String = "",
    var description: String = "",
    var email: String = "",
    var first_name: String = "",
    var last_name: String = "",
    var name_or_social_reason: String = "",
    var national_identity: String = "",
    var phone_number: String = "",
    var report: String = "",
    var report_outage: String = "",
    var request: String = "",
    var service: String = "",
    var street_name: String = "",
    var type_of_request: String = "",
    var type_of_claim: String = "",
    var use_info_above: String = "",
    var you_will_receive_sms_description: String = "",
    var select: String = "",
    var is_charge_title: String = "",
    var is_charge_description: String = "",
    var field_must_contain_9_digits: String = "",
    var description_field_is_required: String = ""
)
