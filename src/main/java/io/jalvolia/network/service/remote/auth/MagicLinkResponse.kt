/*
 * Gson model of a magic-link reply: the email used plus its ticket.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class MagicLinkResponse(
    @SerializedName("email") val email: String,
    @SerializedName("ticket") val ticket: Ticket
)
