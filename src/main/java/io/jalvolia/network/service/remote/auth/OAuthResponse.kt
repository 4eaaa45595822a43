/*
 * Gson model of an OAuth reply: a redirect URL paired with a ticket.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class OAuthResponse(
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("ticket") val ticket: Ticket
)
