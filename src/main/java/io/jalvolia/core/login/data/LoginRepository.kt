/*
 * Declares the login data contract. Suspend calls reach remote services for tickets, tokens, the
 * sign-up URL, BankID and user data. Plain calls cover the locally held user, deep-link storage
 * and push identifiers. Changes to login status are published through a LiveData.
 */
package io.jalvolia.core.login.data

import androidx.lifecycle.LiveData
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.model.MagicLinkTicketResult
import io.jalvolia.core.login.model.OAuthResult
import io.jalvolia.core.login.model.TicketResult
import io.jalvolia.core.login.model.TokenResult
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.ApiResult

interface LoginRepository {
    suspend fun getTokenWithTicket(ticketId: String): TokenResult

    suspend fun getOAuthTicket(): OAuthResult

    suspend fun getMagicLinkTicket(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType
    ): MagicLinkTicketResult

    suspend fun getSignUpUrl(): ApiResult<SignUpUrlResponse>

    suspend fun getBankIdTicket(orderRef: String): BankIdTicketResult
    suspend fun authenticateBankId(): AuthenticateBankIdResult

    suspend fun fetchUser(userId: Int): UserResult
    suspend fun loginHardCodedUser(): UserResult

    /**
     * The caller passes a delay in milliseconds. How and whether it is used between checks is
     * decided by the implementation.
     */
    suspend fun isTicketCompleted(requestAgainAfterMs: Long): TicketResult

    fun getUser(): UserModel?

    fun isHardCodedUserEnabled(): Boolean

    fun patchUserTermsToUser(user: UserModel)

    fun logoutUser()

    /**
     * Works as a pair with consumeDeepLinkNavigation, which hands back a stored activity name or
     * null when there is none.
     */
    fun storeDeepLinkNavigation(activityName: String)

    fun consumeDeepLinkNavigation(): String?

    fun storeUser(user: UserModel)

    /**
     * Observers of this LiveData receive login status changes, so UI code can react without
     * polling getUser.
     */
    val userUpdate: LiveData<UserLoggedInStatus>

    fun storeFcmToken(token: String)
    fun storeFcmId(instanceId: String)
}
