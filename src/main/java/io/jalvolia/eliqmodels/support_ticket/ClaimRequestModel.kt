/*
 * Immutable wrapper joining an ApplicantInfo and a TicketInfo into one claim request.
 */
package io.jalvolia.eliqmodels.support_ticket

data class ClaimRequestModel(
    val applicant_info: ApplicantInfo,
    val ticket_info: TicketInfo
)
