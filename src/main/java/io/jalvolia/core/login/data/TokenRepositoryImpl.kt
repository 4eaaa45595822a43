/*
 * Persists login tokens in a PreferenceManager under fixed keys and reports whether a session
 * exists. storeTokens turns the refresh lifetime into an absolute millisecond timestamp.
 * hasValidToken checks that timestamp against the clock. clearTokens writes empty strings and 0,
 * so both validity checks fail afterwards.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.network.service.TokenRepository

class TokenRepositoryImpl(private val sharedPreferences: PreferenceManager) : TokenRepository {

    private val spAccessToken = "token"
    private val spRefreshToken = "refresh_token"
    private val spRefreshTokenExpires = "refresh_token_expires"
    private val spUserId = "user_id"
    private val spInstanceId = "instance_id"

    override fun hasValidToken(): Boolean {
        val refreshToken = sharedPreferences.getValueString(spRefreshToken)
        val accessToken = sharedPreferences.getValueString(spAccessToken)
        val refreshExpiresTimeStamp = sharedPreferences.getValueLong(spRefreshTokenExpires)

        // Needs at least one non-empty token and an expiry still in the future; after clearTokens
        // the expiry is 0, so the result is false.
        return (!refreshToken.isNullOrEmpty() || !accessToken.isNullOrEmpty()) && System.currentTimeMillis() < refreshExpiresTimeStamp
    }


    override fun hasValidLoginToken(): Boolean {
        val refreshToken = sharedPreferences.getValueString(spRefreshToken)
        val accessToken = sharedPreferences.getValueString(spAccessToken)

        // Unlike hasValidToken this ignores the expiry: a stored but expired token still counts as
        // a login token.
        return !(refreshToken.isNullOrEmpty() && accessToken.isNullOrEmpty())
    }

    override fun storeTokens(accessToken: String, refreshToken: String, refreshTokenExpireInSeconds: Long) {
        // For example, 3600 seconds stored at time T gives T + 3,600,000 ms.
        val refreshTokenExpireInMs = System.currentTimeMillis() + 1000 * refreshTokenExpireInSeconds

        sharedPreferences.save(spAccessToken, accessToken)
        sharedPreferences.save(spRefreshToken, refreshToken)
        sharedPreferences.save(spRefreshTokenExpires, refreshTokenExpireInMs)
    }

    override fun clearTokens() {
        sharedPreferences.save(spAccessToken, "")
        sharedPreferences.save(spRefreshToken, "")
        sharedPreferences.save(spRefreshTokenExpires, 0L)
    }

    override fun getRefreshToken() = sharedPreferences.getValueString(spRefreshToken, "") ?: ""
    override fun getAccessToken() = sharedPreferences.getValueString(spAccessToken, "") ?: ""
    override fun getRefreshTokenExpireTimeStamp() = sharedPreferences.getValueLong(spRefreshTokenExpires)

    override fun storeUserId(userId: Int) {
        sharedPreferences.save(spUserId, userId)
    }
}
