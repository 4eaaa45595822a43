/*
 * Token set as the API returns it, with every lifetime kept as a String rather than a number.
 */
package io.jalvolia.network.service.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * refreshTokenExpiresIn is the only field typed as nullable.
 */
data class Token(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: String?
)
