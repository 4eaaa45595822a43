/*
 * Drives an email-plus-account-number sign-in screen. loginUser validates both fields and
 * publishes an InputFormState for each. Only when both pass does it show the loading flag and
 * request a magic-link ticket on the IO dispatcher. The ticket outcome is tracked for analytics,
 * loading is cleared, and the mapped result is posted to ticketResult. That LiveData and the
 * loading flag are passed into each MagicLinkCredentialVerifier built by getCredentialVerifier, so
 * the view model and the verifier share them.
 */
package io.jalvolia.core.login.ui.email_account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.InputFormState
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.model.toAnalyticsEvent
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.MagicLinkCredentialVerifier
import io.jalvolia.core.login.ui.toDomain
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.Translation

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginEmailAccountViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val packageName: String,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel(), LifecycleObserver {

    private val _loginFormEmail = MutableLiveData<InputFormState>()
    val inputFormStateEmail: LiveData<InputFormState> = _loginFormEmail

    private val _loginFormAccount = MutableLiveData<InputFormState>()
    val inputFormStateAccount: LiveData<InputFormState> = _loginFormAccount

    private val _loadingVisibility = MutableLiveData<Boolean>()
    val loadingVisibility: LiveData<Boolean> = _loadingVisibility

    /**
     * Nothing outside reads this directly; it reaches callers only through the verifiers created
     * by getCredentialVerifier, which receive this same instance.
     */
    private val ticketResult = MutableLiveData<MagicLinkTicketResultDomain>()

    /**
     * Each call builds a new verifier, but every one is given the same ticketResult and loading
     * LiveData instances rather than copies.
     */
    fun getCredentialVerifier(type: LoginType): CredentialVerifier = MagicLinkCredentialVerifier(
        ticketResult,
        _loadingVisibility,
        notificationsRepository,
        loginRepository,
        homeProfileRepository,
        translationRepository,
        type,
        fetchUserConsentsUseCase = fetchUserConsentsUseCase,
        getConsentsUseCase = getConsentsUseCase,
        updateConsentUseCase = updateConsentUseCase,
        logoutUseCase = logoutUseCase

    )

    /**
     * The first element is the account-number label and the second its description, both read from
     * the current translation.
     */
    fun getInfoDialogText() = Pair(
        translations.sign_in_start.account_number, translations.sign_in_start.find_account_number_desc
    )

    fun loginUser(email: String, accountNumber: String) {
        // An empty email logs in the hard-coded user when that is enabled
        if (loginRepository.isHardCodedUserEnabled() && email.isEmpty()) loginHardCodedUser() else loginRealUser(
            email, accountNumber
        )
    }

    /**
     * Both fields are validated and both states posted before the combined check, so the screen
     * can show two errors at once. For example, a malformed email with "123" yields two Error
     * states and no request.
     */
    private fun loginRealUser(email: String, accountNumber: String) {
        val isEmailValid = isEmailValid(email)
        _loginFormEmail.postValue(
            if (isEmailValid) InputFormState.Success else InputFormState.Error(
                translations.sign_in_start.provide_correct_email
            )
        )
        val isAccountValid = isAccountValid(accountNumber)
        _loginFormAccount.postValue(
            if (isAccountValid) InputFormState.Success else InputFormState.Error(
                translations.sign_in_start.provide_correct_account_number
            )
        )

        if (isEmailValid && isAccountValid) {
            _loadingVisibility.postValue(true)
            login(email, accountNumber)
        }
    }

    /**
     * This path never sets the loading flag or the form states. On a non-success result nothing
     * happens; on success, a null language code is sent to analytics as an empty string.
     */
    private fun loginHardCodedUser() {
        viewModelScope.launch {
            val result = loginRepository.loginHardCodedUser()
            if (result is UserResult.Success) {
                analyticsRepository.setUserValues(
                    result.userModel.id.toString(), result.userModel.language_code.orEmpty()
                )
                notificationsRepository.registerPushToken(packageName)
            }
        }
    }

    private fun login(
        email: String, accountNumber: String
    ) {
        // postValue is required here because this coroutine runs off the main thread. Loading is
        // cleared before the ticket result is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loginRepository.getMagicLinkTicket(email, accountNumber, LoginType.EMAIL_ACCOUNT_NUMBER)
            analyticsRepository.track(result.toAnalyticsEvent())
            _loadingVisibility.postValue(false)
            ticketResult.postValue(result.toDomain(email, accountNumber, LoginType.EMAIL_ACCOUNT_NUMBER))
        }
    }

    private fun isEmailValid(username: String) = Utilities.isEmailValid(username)

    /**
     * Only the length is checked, with any characters allowed: "12345" passes and "1234" fails.
     */
    private fun isAccountValid(username: String) = username.length >= 5

    /**
     * This is a getter rather than a stored value, so each access calls getTranslation again and
     * picks up the repository's current translation.
     */
    val translations: Translation
        get() = translationRepository.getTranslation()
}
