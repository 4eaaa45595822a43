/*
 * Pairs the numeric user id with the Token issued for that user.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("token") val token: Token
)
