/*
 * Drives what happens after a BankID login changes the user's logged-in status. A LoggedIn status
 * starts a consent check that collects login-consent states, mirrors their loading phase into the
 * shared loading LiveData, and then either shows a terms dialog or registers the push token and
 * opens the main tab screen. A LoggedOut status unregisters the push token instead. Accepting the
 * dialog marks a fresh login and stores the consents, while declining it runs the logout use case.
 * observeVerification does nothing here.
 */
package io.jalvolia.core.login.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consent.domain.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class BankIdAuthCredentialVerifier(
    private val loading: MutableLiveData<Boolean>,
    private val notificationsRepository: NotificationsRepository,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase
) : CredentialVerifier {

    override fun observeUserLoggedInStatus(activity: AppCompatActivity) {
        // The observer is bound to the activity's lifecycle, and any status other than LoggedIn or
        // LoggedOut is ignored.
        loginRepository.userUpdate.observe(activity) { status ->
            if (status is UserLoggedInStatus.LoggedIn) {
                checkConsents(activity)
            } else if (status is UserLoggedInStatus.LoggedOut) {
                notificationsRepository.logOutPushToken()
            }
        }
    }

    override fun observeVerification(activity: AppCompatActivity) {}

    private fun checkConsents(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives, so only
            // the latest consent state leads to the dialog or to login.
            getConsentsUseCase(ConsentType.LOGIN_CONSENT)
                .collectLatest { state ->
                    val isLoading = state is ConsentState.Loading
                    // Loading shows only while the state is Loading, and the next state of any
                    // kind clears it.
                    loading.postValue(isLoading)
                    if (!isLoading) {
                        if (state is ConsentState.Success) {
                            // An empty successful list means there is nothing to accept, so login
                            // goes ahead directly.
                            if (state.data.isNotEmpty()) {
                                buildTermsAndConditionsDialog(activity, state.data)
                            } else {
                                doLogIn(activity)
                            }
                        } else {
                            // Any non-success result, such as an error, still logs the user in, so
                            // a failed consent lookup never blocks entry.
                            doLogIn(activity)
                        }
                    }
                }
        }

        // Trigger fetch in background
        activity.lifecycleScope.launch {
            // The fetch gets its own coroutine because the collect above suspends for as long as
            // the flow stays open.
            fetchUserConsentsUseCase()
        }
    }

    private fun doLogIn(activity: Activity) {
        notificationsRepository.registerPushToken(activity.packageName)
        navigateToMainScreen(activity)
    }

    private fun navigateToMainScreen(activity: Activity) {
        val intent = Intent(activity, TabBarActivity::class.java)
        // Together with finishAffinity, this clears the login screens, so Back cannot return to
        // them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    private fun buildTermsAndConditionsDialog(
        activity: AppCompatActivity, consentList: List<ConsentData>
    ) {
        // Consents without a URL get no link. For example, with two consents where one has a null
        // url, mapList holds one pair, yet both are still sent to updateConsent.
        val mapList = consentList.mapNotNull {
            if (it.url != null) {
                Pair(ConsentName.toRemote(it.name), it.url)
            } else null
        }

        // Showing a dialog on a finishing activity would fail on Android, so the dialog is
        // skipped.
        if (!activity.isFinishing) {
            DialogFactory.buildTermsAndConditionsDialog(
                activity,
                consentList.any { it.isUpdated },
                mapList,
                { updateConsent(activity, consentList) },
                { cancelLogin(activity) }
            ).show()
        }
    }

    private fun cancelLogin(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            logoutUseCase()
        }
    }

    private fun updateConsent(activity: AppCompatActivity, consentList: List<ConsentData>) {
        // The fresh-login flag is set before the update coroutine starts.
        homeProfileRepository.setFreshLogin()
        
        activity.lifecycleScope.launch {
            updateConsentUseCase(consentList)
        }
    }
}
