/*
 * Mutable applicant details whose fields can all be reassigned and none accept null; commune nests
 * a Commune rather than a plain string.
 */
package io.jalvolia.eliqmodels.support_ticket

data class ApplicantInfo(
    var client_number: String,
    var commune: Commune,
    var email: String,
    var phone_number: String,
    var forname: String,
    var ssn: String,
    var street: String,
    var surname: String,
    var date: String
)
