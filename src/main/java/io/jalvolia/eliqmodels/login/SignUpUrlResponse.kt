/*
 * Response data that pairs a redirect_url string with its Ticket.
 */
package io.jalvolia.eliqmodels.login

import io.jalvolia.eliqmodels.common.Ticket

data class SignUpUrlResponse(
    val redirect_url: String,
    val ticket: Ticket,
)
