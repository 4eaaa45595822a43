/*
 * Defines the three JSON bodies for requesting a magic link. Each carries a client id and a type,
 * and they differ only in how the user is identified.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

sealed class MagicLinkRequestBody {
    data class Email(
        @SerializedName("client_id") val clientId: Long,
        @SerializedName("type") val type: String,
        @SerializedName("user_reference") val email: String
    ) : MagicLinkRequestBody()

    /**
     * Uses the same JSON keys as Email, so only the Kotlin field name shows what user_reference
     * holds.
     */
    data class Account(
        @SerializedName("client_id") val clientId: Long,
        @SerializedName("type") val type: String,
        @SerializedName("user_reference") val accountNumber: String
    ) : MagicLinkRequestBody()

    /**
     * Sends a nested Custom object instead of a user_reference string.
     */
    data class CustomLogin(
        @SerializedName("client_id") val clientId: Long,
        @SerializedName("type") val type: String,
        @SerializedName("custom") val custom: Custom
    ) : MagicLinkRequestBody()
}
