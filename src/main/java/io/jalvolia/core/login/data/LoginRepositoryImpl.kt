/*
 * Brokers the login flows between a remote data source, shared preferences and the local user
 * database. The sign-up, OAuth, magic-link and BankID ticket calls each get a server ticket and
 * record its id under one preference key. isTicketCompleted then polls those ids until one
 * finishes, and getTokenWithTicket trades a finished ticket for a token. Fetched or patched users
 * go through storeUser, which saves them, passes their id to the token repository and publishes a
 * logged-in or logged-out status on userUpdate. Preferences also hold the messaging instance id
 * and a one-shot deep-link target.
 */
package io.jalvolia.core.login.data

import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.model.MagicLinkTicketResult
import io.jalvolia.core.login.model.OAuthResult
import io.jalvolia.core.login.model.TicketResult
import io.jalvolia.core.login.model.TokenResult
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.login.ReplaceUserTerms
import io.jalvolia.eliqmodels.login.ReplaceUserTermsItem
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.auth.GrantType
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginRepositoryImpl @Inject constructor(
    private val loginDataSource: LoginDataSource,
    private val sharedPreferences: PreferenceManager,
    private val userDAO: UserDAO,
    private val tokenRepository: TokenRepository,
    private val getHardCodedUserUseCase: GetHardCodedUserUseCase
) : io.jalvolia.core.login.data.LoginRepository {

    /**
     * Backing live data that only storeUser and logoutUser post to; callers observe it through
     * userUpdate.
     */
    private val _userUpdated: MutableLiveData<UserLoggedInStatus> = MutableLiveData()

    override val userUpdate: MutableLiveData<UserLoggedInStatus>
        get() = _userUpdated

    /**
     * Preference key for the instance id that storeFcmId persists.
     */
    private val spInstanceId: String = "instance_id"

    /**
     * This key should be available to set when a new ticket is made active/open.
     */
    private val spOpenTicketKey: String = "open_ticket"

    /**
     * This key stores the name of the activity to navigate to from a deep link.
     */
    private val spDeepLinkNavigateTo: String = "deep_link_navigate_to"

    override suspend fun getSignUpUrl(): ApiResult<SignUpUrlResponse> {
        val response = loginDataSource.getSignUpUrl(5435964696L)
        if (response is ApiResult.Success) {
            // Clearing the key first drops ids left by earlier flows, so isTicketCompleted does
            // not poll them.
            sharedPreferences.removeValue(spOpenTicketKey)
            sharedPreferences.putToStringSet(spOpenTicketKey, response.data.ticket.id)
        }
        return response
    }

    override suspend fun isTicketCompleted(requestAgainAfterMs: Long): TicketResult {
        // Poll the open tickets until one completes or fails, waiting between rounds
        while (true) {
            // The set is read again each round, so ids added by another flow during polling are
            // picked up. With no ids stored, a round only waits.
            val openTicketIdList = sharedPreferences.getValueStringSet(spOpenTicketKey)
            for (ticketId in openTicketIdList) {
                val result = loginDataSource.getTicket(ticketId)
                when (result) {
                    is ApiResult.Success -> {
                        val ticketResponse = result.data
                        // Any other status counts as pending and polling moves to the next id. On
                        // a finish the whole key is cleared, not just this id.
                        if (ticketResponse.status == "completed") {
                            sharedPreferences.removeValue(spOpenTicketKey)
                            return TicketResult.Success(ticketId)
                        } else if (ticketResponse.status == "error") {
                            sharedPreferences.removeValue(spOpenTicketKey)
                            // Uses the payload's error code when there is one, otherwise the
                            // status string itself.
                            return TicketResult.Error(ticketResponse.payload?.error_code
                                ?: ticketResponse.status)
                        }
                    }
                    is ApiResult.Error -> {
                        // A failed request ends polling at once instead of retrying in the next
                        // round.
                        sharedPreferences.removeValue(spOpenTicketKey)
                        return TicketResult.Error(result.message)
                    }
                    is ApiResult.SuccessEmpty -> {
                        sharedPreferences.removeValue(spOpenTicketKey)
                        return TicketResult.Error("empty result")
                    }
                }
            }

            // For example, with requestAgainAfterMs = 2000 and two pending ids, each round makes
            // two requests and then suspends for 2 s. The wait is cancelled along with the calling
            // coroutine.
            delay(requestAgainAfterMs)
        }
    }

    override suspend fun getTokenWithTicket(ticketId: String): TokenResult {
        // ticketId is meant to be one that isTicketCompleted reported as completed.
        // AppData.instanceId is set by storeFcmId, and the elvis fallback applies until that runs.
        val response = loginDataSource.getToken(
            GrantType.TICKET,
            ticketId,
            AppData.instanceId ?: "",
            5435964696L
        )
        return when (response) {
            is ApiResult.Success -> {
                response.data.toDomain()
            }
            is ApiResult.SuccessEmpty -> TokenResult.Error("empty")
            is ApiResult.Error -> TokenResult.Error(response.message)
        }
    }

    override suspend fun getOAuthTicket(): OAuthResult {
        val response = loginDataSource.getOAuthTicket(OAuthRequest(5435964696L))
        return when (response) {
            is ApiResult.Success -> {
                // The same clear-then-record step as getSignUpUrl, so only this OAuth ticket is
                // polled afterwards.
                sharedPreferences.removeValue(spOpenTicketKey)
                sharedPreferences.putToStringSet(spOpenTicketKey, response.data.ticket.id)
                response.data.toDomain()
            }
            is ApiResult.SuccessEmpty -> OAuthResult.ErrorApi(
                ApiError(message = "empty response")
            )
            is ApiResult.Error -> response.error.toDomainError()
        }
    }

    override suspend fun getMagicLinkTicket(
        loginEmail: String,
        loginAccountNumber: String,
        type: LoginType
    ): MagicLinkTicketResult {
        val response = loginDataSource.getMagicLink(
            loginEmail,
            loginAccountNumber,
            type,
            5435964696L
        )
        return when (response) {
            is ApiResult.Success -> {
                // Unlike the other ticket calls, this does not clear the key first, so ids already
                // stored stay in the set and are polled alongside this one.
                sharedPreferences.putToStringSet(spOpenTicketKey, response.data.ticket.id)
                MagicLinkTicketResult.Success(
                    response.data.email,
                    response.data.ticket.toDomain()
                )
            }
            is ApiResult.Error -> response.error.toDomain()
            is ApiResult.SuccessEmpty -> MagicLinkTicketResult.ErrorApi(ApiError(message = "empty body"))
        }
    }

    override suspend fun authenticateBankId(): AuthenticateBankIdResult {
        // Only starts BankID authentication. No ticket is stored here, and the result is passed
        // through wrapped in the BankID result types.
        val response = loginDataSource.loginBankId(BankIdAuthRequest(true))
        return when (response) {
            is ApiResult.Success -> {
                AuthenticateBankIdResult.Success(response.data)
            }
            is ApiResult.SuccessEmpty -> {
                AuthenticateBankIdResult.Error(ApiError(message = "empty response"))
            }
            is ApiResult.Error -> {
                AuthenticateBankIdResult.Error(response.error)
            }
        }
    }

    override suspend fun getBankIdTicket(orderRef: String): BankIdTicketResult {
        val response = loginDataSource.getBankIdTicket(orderRef)
        return when (response) {
            is ApiResult.Success -> {
                sharedPreferences.removeValue(spOpenTicketKey)
                // The key is cleared even when ticketId is null, and in that case nothing is left
                // for isTicketCompleted to poll.
                response.data.ticketId?.let { ticketId ->
                    sharedPreferences.putToStringSet(spOpenTicketKey, ticketId)
                }
                BankIdTicketResult.Success(response.data)
            }
            is ApiResult.SuccessEmpty -> BankIdTicketResult.ErrorApi(ApiError(message = "empty response"))
            is ApiResult.Error -> response.error.toDomainBankIdError()
        }
    }

    override fun storeFcmId(instanceId: String) {
        // Kept in memory for getTokenWithTicket and also saved to preferences.
        AppData.instanceId = instanceId
        sharedPreferences.save(spInstanceId, instanceId)
    }

    override fun storeFcmToken(token: String) {
        // The token is held only in AppData and is not written to preferences.
        AppData.fcmToken = token
    }

    override suspend fun fetchUser(userId: Int): UserResult {
        val response = loginDataSource.getUser(userId)
        // The else branch covers SuccessEmpty, which is reported as an error.
        return when (response) {
            is ApiResult.Success -> UserResult.Success(response.data)
            is ApiResult.Error -> UserResult.Error(response.message)
            else -> UserResult.Error("unknown Error")
        }
    }

    override suspend fun loginHardCodedUser(): UserResult {
        // The use case is invoked on every call rather than cached.
        val id = getHardCodedUserUseCase().userID
        val response = fetchUser(id)
        if (response is UserResult.Success) {
            // Only a successful fetch changes stored state. Errors are returned untouched.
            this.storeUser(response.userModel)
        }
        return response
    }

    override fun storeUser(user: UserModel) {
        //store to database
        userDAO.insertUser(user)
        // We also store user id in the token repository
        tokenRepository.storeUserId(user.id)
        //broadcast changes
        val updateStatus =
            if (tokenRepository.hasValidLoginToken()) UserLoggedInStatus.LoggedIn(user)
            else UserLoggedInStatus.LoggedOut
        // postValue allows calls from background threads, such as the coroutine in
        // patchUserTermsToUser. A user stored before a valid login token exists is published as
        // LoggedOut.
        _userUpdated.postValue(updateStatus)
    }

    override fun patchUserTermsToUser(user: UserModel) {
        // Send the accepted user terms to the server
        val replaceUserTerms = ReplaceUserTerms()
        replaceUserTerms.add(
            ReplaceUserTermsItem().apply {
                // A null terms_accepted throws here, on the caller's thread, before any request is
                // made.
                this.value = user.terms_accepted!!
            }
        )
        // The method returns immediately. The patch runs in GlobalScope, outside any caller's
        // lifecycle, so the user is stored only once the response arrives.
        GlobalScope.launch {
            val response: ApiResult<UserModel> =
                loginDataSource.patchUser(user.id, replaceUserTerms)
            if (response is ApiResult.Success) {
                this@LoginRepositoryImpl.storeUser(response.data)
            } else if (response is ApiResult.SuccessEmpty) {
                // An empty body means no server copy came back, so the local user passed in is
                // stored.
                this@LoginRepositoryImpl.storeUser(user)
            } else {
                // An error response leaves the stored user as it was.
                Timber.d("Error response and we let user log in")
            }
            when (response) {
                is ApiResult.Success -> {
                    this@LoginRepositoryImpl.storeUser(response.data)
                }
                is ApiResult.SuccessEmpty -> {
                    this@LoginRepositoryImpl.storeUser(user)
                }
                is ApiResult.Error -> {
                }
            }
        }
    }

    override fun storeDeepLinkNavigation(activityName: String) {
        sharedPreferences.save(spDeepLinkNavigateTo, activityName)
    }

    override fun consumeDeepLinkNavigation(): String? {
        // Reading and then removing makes the target one-shot: a later call finds the key already
        // removed.
        val activityName = sharedPreferences.getValueString(spDeepLinkNavigateTo)
        sharedPreferences.removeValue(spDeepLinkNavigateTo)
        return activityName
    }

    override fun getUser(): UserModel? {
        // Reads straight from the local database with no network call.
        return userDAO.user
    }

    override fun isHardCodedUserEnabled(): Boolean {
        return getHardCodedUserUseCase().enabled
    }

    override fun logoutUser() {
        // Only publishes LoggedOut. This method does not clear the stored user, the token or any
        // preferences.
        _userUpdated.postValue(UserLoggedInStatus.LoggedOut)
    }
}
