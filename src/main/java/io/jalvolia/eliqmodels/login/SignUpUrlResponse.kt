package io.jalvolia.eliqmodels.login

/**
 * Gson can leave these non-null fields null when a key is absent.
 */
data class SignUpUrlResponse(
    val redirect_url: String,
    val ticket: Ticket,
)
