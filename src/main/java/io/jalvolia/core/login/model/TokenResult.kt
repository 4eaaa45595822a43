/*
 * Token step outcome: user id and access token, or an error message; refresh data may be absent.
 */
package io.jalvolia.core.login.model

sealed class TokenResult {
    data class Success(
        val userId: Int,
        val accessToken: String,
        val refreshToken: String?,
        val refreshTokenExpireInSeconds: Long?,
    ) : TokenResult()

    data class Error(val errorMessage: String) : TokenResult()
}
