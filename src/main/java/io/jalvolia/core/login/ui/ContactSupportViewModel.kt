/*
 * Runs the retry login for the support screen and hands its outcome to a credential verifier.
 * loginUser raises the loading flag and fetches a magic link ticket off the main thread. It then
 * records the result for analytics, lowers the flag and posts the mapped result. Both LiveData
 * objects are owned here and passed into every verifier that getCredentialVerifier builds, so a
 * verifier sees results from any later loginUser call.
 */
package io.jalvolia.core.login.ui

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.core.R
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.model.toAnalyticsEvent
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.analytics.AnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactSupportViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel(), LifecycleObserver {

    private val _loadingVisibility = MutableLiveData<Boolean>()
    val loadingVisibility = _loadingVisibility

    private val ticketResult = MutableLiveData<MagicLinkTicketResultDomain>()

    /**
     * The type is handed to the verifier together with the injected repositories and use cases; a
     * new verifier is built on each call.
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
            logoutUseCase
        )

    fun loginUser(loginEmail: String, loginAccountNumber: String, type: LoginType) {
        // Raised before the coroutine starts, so the spinner covers the whole request.
        _loadingVisibility.postValue(true)
        // Dispatchers.IO keeps the repository call off the main thread, which is why every
        // LiveData update here uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loginRepository.getMagicLinkTicket(
                loginEmail,
                loginAccountNumber,
                type
            )
            // Every result is tracked, whatever its outcome.
            analyticsRepository.track(result.toAnalyticsEvent())
            // The flag drops before the ticket result is posted; the activity closes itself on
            // this change.
            _loadingVisibility.postValue(false)
            ticketResult.postValue(
                result.toDomain(
                    loginEmail,
                    loginAccountNumber,
                    type
                )
            )
        }
    }

    /**
     * Uses the same phone string resource the activity shows in tvPhone, so the dialed number
     * matches the displayed one.
     */
    fun getTelephoneUri(resources: Resources): Uri =
        Uri.parse("tel:${resources.getString(R.string.phone)}")

}
