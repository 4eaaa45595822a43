/*
 * Outcome of an OAuth login call: success with redirect URL and ticket, an API error, or a caught
 * exception.
 */
package io.jalvolia.core.login.model

import com.google.gson.annotations.SerializedName

import io.jalvolia.network.service.remote.auth.Ticket
import io.jalvolia.network.service.remote.error.ApiError

sealed class OAuthResult {
    /**
     * Gson maps the JSON keys redirect_url and ticket onto these fields.
     */
    data class Success(
        @SerializedName("redirect_url")
        val redirectUrl: String,
        @SerializedName("ticket")
        val ticket: Ticket,
    ) : OAuthResult()

    data class ErrorApi(val data: ApiError) : OAuthResult()

    data class ErrorGeneral(val exception: Exception) : OAuthResult()
}
