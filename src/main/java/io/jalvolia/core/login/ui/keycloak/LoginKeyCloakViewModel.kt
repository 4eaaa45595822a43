/*
 * Holds the state for the OAuth login screen. login() fetches an OAuth ticket off the main thread,
 * tracks it as an analytics event and posts it to private LiveData. credentialVerifier passes that
 * same ticket LiveData and the loading LiveData, plus the repositories and consent and logout use
 * cases, to an OAuthCredentialVerifier. Tickets posted by login() therefore reach whichever
 * verifier holds them.
 */
package io.jalvolia.core.login.ui.keycloak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.OAuthResult
import io.jalvolia.core.login.model.toAnalyticsEvent
import io.jalvolia.core.login.ui.CredentialVerifier
import io.jalvolia.core.login.ui.OAuthCredentialVerifier
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginKeyCloakViewModel @Inject constructor(
        private val loginRepository: LoginRepository,
        private val analyticsRepository: AnalyticsRepository,
        private val notificationsRepository: NotificationsRepository,
        private val homeProfileRepository: HomeProfileRepository,
        private val translationRepository: TranslationRepository,
        private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
        private val getConsentsUseCase: GetConsentsUseCase,
        private val updateConsentUseCase: UpdateConsentUseCase,
        private val logoutUseCase: LogoutUseCase
): ViewModel() {

    /**
     * Re-read from the repository on every access, not cached.
     */
    val translations: Translation get() = translationRepository.getTranslation()
    
    /**
     * Not exposed publicly; only the verifier built in credentialVerifier gets it.
     */
    private val _ticketResult = MutableLiveData<OAuthResult>()
    private val _loadingVisibility = MutableLiveData<Boolean>()
    val loadingVisibility: LiveData<Boolean> get() = _loadingVisibility


    fun login() {
        // postValue is used so login() can run from any thread; loading is flagged before the
        // fetch starts.
        _loadingVisibility.postValue(true)
        // Runs on the IO dispatcher in viewModelScope, so the fetch is cancelled if the ViewModel
        // is cleared, and no result is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loginRepository.getOAuthTicket()
            // Each result is tracked before it is posted, so analytics records it even if nothing
            // observes the ticket.
            analyticsRepository.track(result.toAnalyticsEvent())
            _ticketResult.postValue(result)
        }
    }

    /**
     * A getter, not a stored value: every read creates a new verifier sharing the same two
     * LiveData objects.
     */
    val credentialVerifier: CredentialVerifier
        get() = OAuthCredentialVerifier(
                _ticketResult,
                _loadingVisibility,
                notificationsRepository,
                loginRepository,
                homeProfileRepository,
                translationRepository,
                fetchUserConsentsUseCase,
                getConsentsUseCase,
                updateConsentUseCase,
                logoutUseCase
        )
}
