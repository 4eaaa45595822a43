package io.jalvolia.core.login.data

import io.jalvolia.core.login.model.LoginType
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.login.ReplaceUserTerms
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.auth.Custom
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.MagicLinkRequestBody
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse

/**
 * Thin wrapper over EliqApi; each call runs through getResult, so callers receive an ApiResult.
 */
class LoginDataSource(private val service: EliqApi) : BaseDataSource() {

    /**
     * Starts the BankID login process
     * @param [request] a data class of type [BankIdAuthRequest]
     * @return ApiResult<BankIdAuthResponse> which represents whether the request was successful or not, along with the response data
     */
    suspend fun loginBankId(request: BankIdAuthRequest): ApiResult<BankIdAuthResponse> =
        getResult { service.loginBankId(request) }

    /**
     * For BankID login, the ticket is fetched with this method
     * @param [orderRef] order reference of the BankID login
     * @return ApiResult<BankIdTicketResponse> which represents whether the request was successful or not, along with the response data
     */
    suspend fun getBankIdTicket(orderRef: String): ApiResult<BankIdTicketResponse> =
        getResult { service.getBankIdTicket(orderRef) }

    /**
     * Requests a magic link for the given [clientId], using the login data that fits the login [type]
     * @return [ApiResult]<[MagicLinkResponse]> which represents whether the request was successful or not, along with the response data
     */
    suspend fun getMagicLink(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType,
        clientId: Long
    ): ApiResult<MagicLinkResponse> = getResult {
        // when is used as an expression, so every LoginType must have a branch; a new value fails
        // compilation until one is added.
        val body = when (type) {
            LoginType.EMAIL -> {
                MagicLinkRequestBody.Email(
                    type = type.remoteName,
                    clientId = clientId,
                    email = loginEmail
                )
            }
            // The account number goes in the email field of an Email body; only type.remoteName
            // differs from the EMAIL case.
            LoginType.ACCOUNT_NUMBER -> {
                MagicLinkRequestBody.Email(
                    type = type.remoteName,
                    clientId = clientId,
                    email = loginAccountNumber
                )
            }
            // Both identifiers are sent here, wrapped in Custom: the email as email and the
            // account number as username.
            LoginType.EMAIL_ACCOUNT_NUMBER -> {
                MagicLinkRequestBody.CustomLogin(
                    type = type.remoteName,
                    clientId = clientId,
                    custom = Custom(
                        email = loginEmail,
                        customerNumber = loginAccountNumber
                    )
                )
            }
        }
        service.loginMagicLink(body)
    }

    suspend fun getOAuthTicket(oAuthRequest: OAuthRequest): ApiResult<OAuthResponse> {
        return getResult { service.loginOAuth(oAuthRequest) }
    }

    suspend fun getTicket(ticketId: String): ApiResult<Ticket> = getResult {
        service.getTicket(ticketId)
    }

    /**
     * The ticket is exchanged for a token together with the device UUID and client id.
     */
    suspend fun getToken(
        grantType: GrantType, ticketId: String, deviceUUID: String, clientId: Long
    ): ApiResult<TokenResponse> = getResult {
        // The grant type is sent as its remoteName string, not as the enum itself.
        service.getTokenWithTicket(
            grantType.remoteName, ticketId, deviceUUID, clientId
        )
    }

    suspend fun getUser(userId: Int): ApiResult<UserModel> = getResult {
        service.getUser(userId)
    }

    suspend fun getTranslations(clientId: Long, languageCode: String): ApiResult<Translation> =
        getResult { service.getAllTranslations(clientId, languageCode) }

    suspend fun patchUser(
        userId: Int, body: ReplaceUserTerms
    ): ApiResult<UserModel> = getResult {
        service.patchUser(userId, body)
    }

    suspend fun getSignUpUrl(clientId: Long): ApiResult<SignUpUrlResponse> = getResult {
        service.getSignUpUrl(clientId)
    }
}
