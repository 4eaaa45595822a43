/*
 * Signs a user in by email or account number. loginUser either logs in a hard-coded user or
 * validates the input, posts a form state, and requests a magic-link ticket. The ticket result and
 * loading flag are posted to LiveData objects that are also passed into every
 * MagicLinkCredentialVerifier built by getCredentialVerifier, so values posted here reach that
 * verifier.
 */
package io.jalvolia.core.login.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.InputFormState
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.model.MagicLinkTicketResult
import io.jalvolia.core.login.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.login.model.toAnalyticsEvent
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * packageName is used only when registering the push token after a hard-coded login.
 */
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val packageName: String,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getHardCodedUserUseCase: GetHardCodedUserUseCase,
) : ViewModel(), LifecycleObserver {

    private val _loginForm = MutableLiveData<InputFormState>()
    val inputFormState: LiveData<InputFormState> = _loginForm
    private val _loadingVisibility = MutableLiveData<Boolean>()
    val loadingVisibility = _loadingVisibility
    /**
     * Private, but login writes it and every verifier receives it.
     */
    private val ticketResult = MutableLiveData<MagicLinkTicketResultDomain>()

    /**
     * Each call builds a new verifier, but all of them share this ViewModel's ticketResult and
     * loading LiveData; type fixes which login type the verifier handles.
     */
    fun getCredentialVerifier(type: LoginType): CredentialVerifier =
        MagicLinkCredentialVerifier(
            ticketResult,
            _loadingVisibility,
            notificationsRepository,
            loginRepository,
            homeProfileRepository,
            translationRepository,
            type,
            fetchUserConsentsUseCase,
            getConsentsUseCase,
            updateConsentUseCase,
            logoutUseCase,
        )

    fun loginUser(username: String, type: LoginType) {
        // The hard-coded path needs both the flag and an empty username. With the flag off, an
        // empty username goes the real path, fails validation and posts an Error state.
        if (loginRepository.isHardCodedUserEnabled() && username.isEmpty()) {
            loginHardCodedUser()
        } else {
            loginRealUser(username, type)
        }
    }

    private fun loginRealUser(username: String, type: LoginType) {
        //region Validate inputs
        val isValid = when (type) {
            // Any other LoginType throws here, before any state is posted.
            LoginType.EMAIL -> isEmailValid(username)
            LoginType.ACCOUNT_NUMBER -> isAccountValid(username)
            else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
        }

        // Posted even when invalid, so the form can show the translated error message.
        _loginForm.postValue(buildLoginFormState(isValid, type))

        //endregion

        //region Perform postLogin
        if (isValid) {
            // Loading is switched on here and switched off in login once the repository call
            // returns.
            _loadingVisibility.postValue(true)

            val (loginEmail, loginAccountNumber) = when (type) {
                LoginType.EMAIL -> username to ""
                LoginType.ACCOUNT_NUMBER -> "" to username
                else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
            }
            login(loginEmail, loginAccountNumber, type)
        }
    }

    private fun loginHardCodedUser() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Tokens are
        // stored before the hard-coded login request is made.
        viewModelScope.launch {
            tokenRepository.storeTokens(
                getHardCodedUserUseCase.invoke().accessToken,
                getHardCodedUserUseCase.invoke().accessToken,
                7948800L
            )
            val user = loginRepository.loginHardCodedUser()
            // Analytics values and push registration happen only on Success. Neither the loading
            // flag nor a ticket result is posted on this path.
            if (user is UserResult.Success) {
                analyticsRepository.setUserValues(
                    user.userModel.id.toString(),
                    user.userModel.language_code ?: ""
                )
                notificationsRepository.registerPushToken(packageName)
            }
        }
    }

    /**
     * Success needs no message; Error carries the translated hint that matches the login type.
     */
    private fun buildLoginFormState(validUsername: Boolean, type: LoginType) =
        if (validUsername)
            InputFormState.Success
        else
            InputFormState.Error(
                when (type) {
                    LoginType.EMAIL -> translationRepository.getTranslation().sign_in_start.provide_correct_email
                    LoginType.ACCOUNT_NUMBER -> translationRepository.getTranslation().sign_in_start.provide_correct_account_number
                    else -> throw IllegalArgumentException("LoginViewModel doesn't support login type: $type")
                }
            )

    private fun login(loginEmail: String, loginAccountNumber: String, type: LoginType) {
        onIO {
            val result = loginRepository.getMagicLinkTicket(loginEmail, loginAccountNumber, type)
            analyticsRepository.track(result.toAnalyticsEvent())
            // Loading is hidden before the result is posted, whether the request succeeded or
            // failed.
            _loadingVisibility.postValue(false)
            // postValue is used because this block may run off the main thread.
            ticketResult.postValue(result.toDomain(loginEmail, loginAccountNumber, type))
        }
    }


    /**
     * Only the length is checked: "123456" fails and "1234567" passes. Characters are not checked.
     */
    private fun isAccountValid(username: String) = username.length >= 7

    private fun isEmailValid(username: String) = Utilities.isEmailValid(username)

    fun getTranslations(): Translation = translationRepository.getTranslation()
}

/**
 * Only Success keeps the returned email along with the original inputs and type; both error cases
 * drop them. The when covers these three result types.
 */
fun MagicLinkTicketResult.toDomain(
    loginEmail: String,
    loginAccountNumber: String,
    type: LoginType
) =
    when (this) {
        is MagicLinkTicketResult.Success -> MagicLinkTicketResultDomain.Success(
            this.email,
            loginEmail,
            loginAccountNumber,
            type
        )
        is MagicLinkTicketResult.ErrorApi -> MagicLinkTicketResultDomain.ErrorApi
        is MagicLinkTicketResult.ErrorGeneral -> MagicLinkTicketResultDomain.ErrorGeneral
    }
