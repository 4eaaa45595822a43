package io.jalvolia.network.service

import android.content.SharedPreferences

import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.TokenResponse

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val SP_INSTANCE_ID = "instance_id"
private const val SP_USER_ID = "user_id"

/**
 * Called by the OkHttpClient when a request is answered with 401,
 * e.g. because the access token has expired.
 */

internal class TokenAuthenticator (
    private val prefs: SharedPreferences,
    private val tokenRepo: TokenRepository,
    private val clientId: Long
) : Authenticator {

    /**
     * Concurrent 401s on this instance refresh one at a time; the later ones see a changed token
     * and just retry.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {

        val tokenService = RetrofitFactory.tokenService ?: return null

        // Get the current token
        // Since access token has a time limit we must get a refresh token and
        // store the new tokens and return it here
        val currentToken = tokenRepo.getAccessToken()

        // Drops the 7-character "Bearer " prefix, e.g. "Bearer abc" becomes "abc", to compare with
        // the stored raw token.
        val currentTokenThatFailed = response.request.header("Authorization")?.drop(7)
        val refreshUrlPath = EliqApi.tokenPath // Token refresh suffix

        /*
        This means we are in a request that includes an
        request of a new access token and we should return
        null or we will create a loop
         */
        if (response.request.url.encodedPath.contains(refreshUrlPath)) {
            // Null gives up, and OkHttp hands the 401 response to the caller.
            return null
        }

        /*
        The token has already been replaced; retry the request with the current one
         */

        if (currentTokenThatFailed != currentToken) {
            // Another request already refreshed the token, so retry with it instead of refreshing
            // again.
            return buildNewRequest(response, currentToken)
        }

        /*
         Get a new token with synced network call and retry the request
         returns null if refresh token request fails
         */

        val newToken = getNewToken(tokenService)

        return when (newToken.isSuccessful) {
            // Tokens are stored before the retry, so the auth interceptor sends the new token on
            // later requests too.
            true -> buildNewRequest(response, storeNewTokens(newToken))
            false -> null
        }
    }

    private fun buildNewRequest(response: Response, accessToken: String): Request {
        return response.request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    private fun storeNewTokens(resp: retrofit2.Response<TokenResponse>): String {
        val response = resp.body()
        // A missing body or field stores empty tokens and an expiry of 0, and the retry then sends
        // "Bearer " with no token.
        val accessToken = response?.token?.accessToken ?: ""
        val refreshToken = response?.token?.refreshToken ?: ""
        // toLong throws NumberFormatException if this string is not numeric.
        val expireSeconds = response?.token?.refreshTokenExpiresIn ?: "0"

        tokenRepo.storeTokens(accessToken, refreshToken, expireSeconds.toLong())

        return accessToken
    }

    @Synchronized
    private fun getNewToken(service: EliqApi): retrofit2.Response<TokenResponse> {
        // Blocks the current thread; a missing user id becomes 0 and a missing instance id becomes
        // "".
        return service
            .getTokenWithRefreshTokenSync(
                grantType = GrantType.REFRESH_TOKEN.remoteName,
                userId = prefs.getInt(SP_USER_ID, 0),
                refreshToken = tokenRepo.getRefreshToken(),
                deviceUUID = prefs.getString(SP_INSTANCE_ID, "")
                    ?: "",
                clientId = clientId
            )
            .execute()
    }
}
