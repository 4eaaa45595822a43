package io.jalvolia.network.service

/**
 * Read by the auth interceptor on every request and written by TokenAuthenticator after a refresh.
 * getAccessToken returns the raw token; callers add the "Bearer " prefix.
 */
interface TokenRepository {
    /**
     * Returns the current stored access_token.
     */
    fun getAccessToken(): String

    /**
     * Returns the current stored refresh token.
     */
    fun getRefreshToken(): String

    /**
     * Returns whether the current stored refresh token is valid. Depends on
     * the type of auth login but it tells the user if the refresh_token can
     * be used or not
     */
    fun hasValidLoginToken(): Boolean

    /**
     * Returns whether the current stored access token is valid or if it's expired.
     */
    fun hasValidToken(): Boolean

    /**
     * Returns the timestamp when the current refresh token expire.
     */
    fun getRefreshTokenExpireTimeStamp(): Long

    /**
     * Stores the accessToken, refreshToken and the seconds until the refresh token expires.
     */
    fun storeTokens(
        accessToken: String,
        refreshToken: String, refreshTokenExpireInSeconds: Long
    )

    /**
     * Removes the stored tokens.
     */
    fun clearTokens()

    /**
     * Stores the id of the logged in user.
     */
    fun storeUserId(userId: Int)
}
