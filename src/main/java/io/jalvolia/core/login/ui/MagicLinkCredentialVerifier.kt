/*
 * Drives the magic-link login screen by observing two LiveData sources on behalf of an activity:
 * the ticket result and the repository's logged-in status. A ticket result either shows an error
 * dialog or opens email verification. A later logged-in status starts a consent check, which
 * either shows a terms dialog or registers the push token and opens the main screen. Both observe
 * methods take the activity whose lifecycle owns every observer and coroutine started here. The
 * optional loading LiveData is updated along the way and skipped when null.
 */
package io.jalvolia.core.login.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import io.jalvolia.core.R
import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consent.domain.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.model.MagicLinkTicketResultDomain
import io.jalvolia.core.login.model.UserLoggedInStatus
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
 * The loading LiveData is nullable, so every postValue below uses a safe call and does nothing
 * without a holder; type supplies the remote name passed to email verification.
 */
class MagicLinkCredentialVerifier(
    private val ticketResult: LiveData<MagicLinkTicketResultDomain>,
    private val loading: MutableLiveData<Boolean>?,
    private val notificationsRepository: NotificationsRepository,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val translationRepository: TranslationRepository,
    private val type: LoginType,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val logoutUseCase: LogoutUseCase
) : CredentialVerifier {

    override fun observeVerification(activity: AppCompatActivity) {
        // The observer is bound to the activity's lifecycle, so it receives values only while that
        // activity is started and is removed when it is destroyed.
        ticketResult.observe(activity) {
            // Loading is cleared on every emission before branching, so a value matching none of
            // the three checks only stops the spinner.
            loading?.postValue(false)
            if (it is MagicLinkTicketResultDomain.ErrorApi) {
                // The translations getter is read at each emission, so the dialog uses whatever
                // the repository returns at that moment.
                buildLoginFailedDialog(activity, translations).show()
            } else if (it is MagicLinkTicketResultDomain.ErrorGeneral) {
                buildNoInternetDialog(activity, translations).show()
            } else if (it is MagicLinkTicketResultDomain.Success) {
                navigateToEmailVerification(activity, it.email, it.loginEmail, it.loginAccountNumber)
            }
        }
    }

    override fun observeUserLoggedInStatus(activity: AppCompatActivity) {
        // LoggedIn leads to the consent check, LoggedOut only drops the push token, and any other
        // status is ignored.
        loginRepository.userUpdate.observe(activity) {
            if (it is UserLoggedInStatus.LoggedIn) {
                checkConsents(activity)
            } else if (it is UserLoggedInStatus.LoggedOut) {
                notificationsRepository.logOutPushToken()
            }
        }
    }

    private fun checkConsents(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier state when a newer one arrives. Loading
            // posts true and every other state posts false; a non-empty Success list opens the
            // terms dialog, while an empty list or any non-Success state goes straight to doLogIn.
            getConsentsUseCase(ConsentType.LOGIN_CONSENT).collectLatest { consentState ->
                val isLoading = consentState is ConsentState.Loading
                loading?.postValue(isLoading)

                if (!isLoading) {
                    if (consentState is ConsentState.Success) {
                        val consentList = consentState.data
                        if (consentList.isNotEmpty()) {
                            buildTermsAndConditionsDialog(activity, consentList)
                        } else {
                            doLogIn(activity)
                        }
                    } else {
                        doLogIn(activity)
                    }
                }
            }
        }

        // This runs in its own coroutine, so the fetch starts without waiting for the consent
        // collection above.
        activity.lifecycleScope.launch {
            fetchUserConsentsUseCase()
        }
    }

    private fun doLogIn(activity: Activity) {
        val pkg = activity.packageName
        // The push token is registered with the app's package name before leaving the screen.
        notificationsRepository.registerPushToken(pkg)
        navigateToMainScreen(activity)
    }

    private fun navigateToMainScreen(activity: Activity) {
        val intent = Intent(activity, TabBarActivity::class.java)
        // CLEAR_TOP plus finishAffinity leaves TabBarActivity on top with the current task's login
        // activities closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    private fun navigateToEmailVerification(
        activity: Activity,
        email: String,
        loginEmail: String,
        loginAccount: String
    ) {
        // The scene-transition bundle animates the move from this activity into the verification
        // screen built from the login type and the three address values.
        activity.startActivity(
            activity.emailVerificationIntent(
                type.remoteName,
                email,
                loginEmail,
                loginAccount
            ),
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    private fun buildLoginFailedDialog(activity: AppCompatActivity, translation: Translation): AlertDialog {
        val emailLink = Pair(activity.getString(R.string.mail), activity.getString(R.string.mail))
        val phoneLink = Pair(activity.getString(R.string.phone), activity.getString(R.string.phone))

        return DialogFactory.buildLoginErrorDialog(
            context = activity,
            dialogTitle = translation.error.user_not_found_title,
            description = translation.error.user_not_found,
            email = emailLink,
            phoneNumber = phoneLink,
            link = null,
            additionalInfo = null,
            buttonText = translation.common.ok
        ) {
            // The dialog's button logs out and closes the login activity.
            navigateToLogin(activity)
        }
    }

    private fun buildNoInternetDialog(context: Context, translation: Translation): AlertDialog {
        return DialogFactory.buildInfoDialog(
            context,
            DialogFactory.Type.INFO,
            translation.common.error,
            "No internet connection"
        )
    }

    private fun buildTermsAndConditionsDialog(activity: AppCompatActivity, consentList: List<ConsentData>) {
        // Consents without a URL are dropped, and each kept one becomes a (remote name, url) pair.
        // For example, three consents where one has a null url give two links.
        val links = consentList
            .mapNotNull {
                it.url?.let { url ->
                    Pair(
                        ConsentName.toRemote(it.name),
                        url
                    )
                }
            }

        // The check stops a dialog from being attached to an activity that is already finishing.
        // isUpdated is true if at least one consent is flagged as updated.
        if (!activity.isFinishing) {
            DialogFactory.buildTermsAndConditionsDialog(
                context = activity,
                isUpdated = consentList.any { it.isUpdated },
                termsUrl = links,
                acceptListener = {
                    updateConsent(activity, consentList)
                },
                cancelListener = {
                    navigateToLogin(activity)
                }
            ).show()
        }
    }

    private fun navigateToLogin(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            // Logout runs asynchronously in the activity's scope, and finish is called right after
            // without waiting for it.
            logoutUseCase()
        }
        activity.finish()
    }

    private fun updateConsent(activity: AppCompatActivity, consentList: List<ConsentData>) {
        // The fresh-login flag is set synchronously, before the consent update is launched.
        homeProfileRepository.setFreshLogin()
        activity.lifecycleScope.launch {
            updateConsentUseCase(consentList)
        }
    }

    /**
     * This is a getter, not a stored value, so each access asks the repository again.
     */
    private val translations: Translation get() = translationRepository.getTranslation()

}
