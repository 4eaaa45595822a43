/*
 * Runs the steps that follow an OAuth ticket request: it reacts to the ticket outcome with an
 * error dialog or the verification screen, and it reacts to login status changes by checking login
 * consents. Both entry points register LiveData observers tied to the given activity, so they must
 * be called from an activity that stays alive long enough to receive results. The optional loading
 * LiveData is shared state: it is cleared when any ticket result arrives and is then driven by the
 * consent state. After consents load, the flow shows a terms dialog, or it registers the push
 * token and moves to the tab bar screen.
 */
package io.jalvolia.core.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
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
import io.jalvolia.core.login.model.OAuthResult
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.ui.keycloak.keycloakVerificationIntent
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.translation.Translation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * CredentialVerifier implementation; every collaborator is passed in through the constructor and
 * none is created here.
 */
class OAuthCredentialVerifier(
    private val ticketResult: LiveData<OAuthResult>,
    private val loading: MutableLiveData<Boolean>?,
    private val notificationsRepository: NotificationsRepository,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase
) : CredentialVerifier {

    override fun observeVerification(activity: AppCompatActivity) {
        ticketResult.observe(activity) {
            // The spinner is hidden before branching, so every outcome, including success, ends
            // the loading state.
            loading?.postValue(false)
            when (it) {
                is OAuthResult.ErrorApi -> buildLoginFailedDialog(activity).show()
                is OAuthResult.ErrorGeneral -> buildNoInternetDialog(activity, getTranslations()).show()
                is OAuthResult.Success -> navigateToVerification(activity, it.redirectUrl)
            }
        }
    }

    override fun observeUserLoggedInStatus(activity: AppCompatActivity) {
        // A LoggedIn status starts the consent check, and a LoggedOut status unregisters the push
        // token; any other status is ignored.
        loginRepository.userUpdate.observe(activity) {
            when (it) {
                is UserLoggedInStatus.LoggedIn -> checkConsents(activity)
                is UserLoggedInStatus.LoggedOut -> notificationsRepository.logOutPushToken()
                else -> {}
            }
        }
    }

    private fun checkConsents(activity: AppCompatActivity) {
        // Two coroutines are used because collectLatest suspends until the flow completes, so a
        // fetch placed after it in the same coroutine would wait on that collection.
        activity.lifecycleScope.launch {
            getConsentsUseCase(ConsentType.LOGIN_CONSENT).collectLatest { consents ->
                val isLoading = consents is ConsentState.Loading
                loading?.postValue(isLoading)

                if (!isLoading) {
                    // Only a Success with at least one consent shows the dialog; an empty Success
                    // or any other non-loading state logs in directly, and each later non-loading
                    // emission repeats this choice.
                    if (consents is ConsentState.Success && consents.data.isNotEmpty()) {
                        buildTermsAndConditionsDialog(activity, consents.data)
                    } else {
                        doLogIn(activity)
                    }
                }
            }
        }

        activity.lifecycleScope.launch {
            fetchUserConsentsUseCase()
        }
    }

    private fun doLogIn(activity: Activity) {
        // The package name is the identifier used for push token registration.
        val appIdentifier = activity.packageName
        notificationsRepository.registerPushToken(appIdentifier)

        navigateToMainScreen(activity)
    }

    private fun navigateToMainScreen(activity: Activity) {
        val tabBarIntent = Intent(activity, TabBarActivity::class.java)
        // CLEAR_TOP together with finishAffinity clears the login activities from the task, so
        // back navigation does not return to them.
        tabBarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(tabBarIntent)
        activity.finishAffinity()
    }

    private fun navigateToVerification(activity: Activity, redirectUrl: String) {
        val intent = activity.keycloakVerificationIntent(redirectUrl)
        activity.startActivity(intent)
    }

    private fun buildLoginFailedDialog(activity: AppCompatActivity): AlertDialog {
        // The dialog's callback logs the user out and closes this activity.
        return DialogFactory.buildErrorDialog(activity) { navigateToLogin(activity) }
    }

    /**
     * The title is translated, but the message is fixed English text.
     */
    private fun buildNoInternetDialog(context: Context, translation: Translation): AlertDialog {
        return DialogFactory.buildInfoDialog(
            context,
            DialogFactory.Type.INFO,
            translation.common.error,
            "No internet connection"
        )
    }

    private fun buildTermsAndConditionsDialog(activity: AppCompatActivity, consentList: List<ConsentData>) {
        // Consents without a URL are left out of the document links but are still passed to the
        // update. For example, three consents where one has a null url give two links and an
        // update of all three.
        val documents = consentList.mapNotNull { data ->
            data.url?.let { Pair(ConsentName.toRemote(data.name), it) }
        }
        // Skipping the dialog when the activity is finishing avoids attaching a window to an
        // activity that is going away.
        if (!activity.isFinishing) {
            DialogFactory.buildTermsAndConditionsDialog(
                activity,
                consentList.any { it.isUpdated },
                documents,
                { updateConsent(activity, consentList) },
                { navigateToLogin(activity) }
            ).show()
        }
    }

    private fun navigateToLogin(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            logoutUseCase()
        }
        // finish() runs right away and does not wait for the logout coroutine launched above.
        activity.finish()
    }

    private fun updateConsent(activity: AppCompatActivity, consentList: List<ConsentData>) {
        // Marks the fresh login before the consent update coroutine starts.
        homeProfileRepository.setFreshLogin()
        activity.lifecycleScope.launch {
            updateConsentUseCase(consentList)
        }
    }

    private fun getTranslations(): Translation {
        // Translations are read again on each no-internet error and are not cached here.
        return translationRepository.getTranslation()
    }
}
