/*
 * Runs a BankID authentication request and publishes its outcome to observers.
 * `authenticateBankId` gets a result from the login repository, records an analytics event for it,
 * turns loading on and then emits the result on `authenticateResultFlow`. The same loading
 * `LiveData` is passed to each `BankIdAuthCredentialVerifier` that `credentialVerifier` builds.
 * That way the verifier and this model drive one shared loading state.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.ui.BankIdAuthCredentialVerifier
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.multiple.data.toAnalyticsEvent
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.extensions.onDefault
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LoginBankIdViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Written here and by every verifier built in `credentialVerifier`, since the same instance is
     * passed to each one.
     */
    private val _loadingVisibility = MutableLiveData<Boolean>()
    val loadingVisibility: LiveData<Boolean> = _loadingVisibility

    /**
     * Default `MutableSharedFlow` has no replay or buffer. So `emit` suspends until current
     * collectors take the value, and a result emitted with no collector is dropped.
     */
    private val _authenticateResultFlow = MutableSharedFlow<AuthenticateBankIdResult>()
    val authenticateResultFlow: Flow<AuthenticateBankIdResult> = _authenticateResultFlow

    /**
     * The getter builds a new verifier on each read, so callers should keep the instance they got.
     */
    val credentialVerifier: CredentialVerifier
        get() = BankIdAuthCredentialVerifier(
            _loadingVisibility,
            notificationsRepository,
            loginRepository,
            homeProfileRepository,
            fetchUserConsentsUseCase,
            getConsentsUseCase,
            updateConsentUseCase,
            logoutUseCase
        )

    fun authenticateBankId() {
        onDefault {
            val result = loginRepository.authenticateBankId()

            analyticsRepository.track(result.toAnalyticsEvent())
            // `postValue` applies the value later on the main thread. Observers may therefore see
            // loading turn on after collectors have already received the result.
            _loadingVisibility.postValue(true)
            _authenticateResultFlow.emit(result)
        }
    }
}
