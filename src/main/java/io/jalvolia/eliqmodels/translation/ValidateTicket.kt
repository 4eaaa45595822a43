/*
 * Holds the ticket validation texts as mutable strings, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class ValidateTicket(
  var ticket_is_validated: String = "",
  var token_is_expired: String = "",
  var validate_the_link: String = "",
  var validate_ticket: String = ""
)
