/*
 * Polls the BankID order status for one order reference while its lifecycle owner is resumed, then
 * turns the final status into a login or an error dialog. Resume launches a polling coroutine on
 * the main dispatcher, pause cancels it, and destroy cancels the whole scope. Each polled result
 * is sent to analytics. A complete ticket is exchanged for tokens, which are stored before the
 * user is fetched and saved, and the listener is told of success. A failure removes the loading
 * state and shows a dialog; API and login errors also clear stored tokens.
 */
package io.jalvolia.core.login.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.EliqTicketResult
import io.jalvolia.core.R
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.TokenResult
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.login.ui.multiple.BankIdListener
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.TokenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class BankIdTicketObserver(
    private val context: Context,
    private val orderRef: String,
    private val bankIdListener: BankIdListener,
    private val requestAgainAfterMs: Long = 2000L
) : LifecycleEventObserver {

    /**
     * Holds the current polling coroutine; each resume replaces it, and pause and destroy cancel
     * through it.
     */
    private var job: Job? = null
    private val loginRepository: LoginRepository = RepositoryFactory.getLoginRepository(context)
    private val tokenRepository: TokenRepository = RepositoryFactory.getTokenRepository(context)
    private val analyticsRepository: AnalyticsRepository = RepositoryFactory.getAnalyticsRepository()
    private val translationRepository: TranslationRepository = RepositoryFactory.getTranslationRepository(context)
    /**
     * Uses the main dispatcher, so dialogs and listener callbacks run on the UI thread. It is
     * cancelled only in cleanUp, and after that it can start no new polling.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    // Polls the BankID ticket status until the job is cancelled.
    private fun waitForBankIdVerification() {
        job = coroutineScope.launch {
            // Returns without making a request if the job was cancelled before its body started.
            if (!isActive) return@launch

            var result = loginRepository.getBankIdTicket(orderRef)
            // The loop has no exit of its own. After a final result, disconnectListener cancels
            // this same job, and the cancellation takes effect at the next suspension point, the
            // delay below.
            while (true) {
                if (isActive) {
                    // Every poll, final or not, produces one analytics event.
                    trackTicketResult(result)
                    when (result) {
                        is BankIdTicketResult.Success -> {
                            // A status other than these three matches no branch, so the loop waits
                            // and polls again.
                            when (val ticketStatus = result.data.status) {
                                "complete" -> {
                                    // If the ticket id is null, no token is requested, yet polling
                                    // still stops.
                                    result.data.ticketId?.let { handleValidTicket(it) }
                                    disconnectListener()
                                }

                                "aborted",
                                "error" -> {
                                    // The status itself is passed as the error code, so "aborted"
                                    // or "error" matches neither special code in handleError and
                                    // shows the generic dialog.
                                    handleError(ticketStatus)
                                    // The order has ended: polling stops, as for "complete".
                                    disconnectListener()
                                }
                            }
                        }

                        is BankIdTicketResult.ErrorApi -> {
                            handleError(result.error.message)
                            disconnectListener()
                        }
                        is BankIdTicketResult.ErrorGeneral -> {
                            buildNoInternetDialog()
                            disconnectListener()
                        }
                    }
                }

                // With the default of 2000 ms, the order is queried about every two seconds plus
                // the request time.
                delay(requestAgainAfterMs)
                // Skips the next request if the job was cancelled while waiting.
                if (!isActive) return@launch
                result = loginRepository.getBankIdTicket(orderRef)
            }
        }
    }


    /**
     * ON_RESUME starts a fresh poll of the same order reference and ON_PAUSE stops it, so polling
     * runs only while the owner is resumed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> connectListener()
            Lifecycle.Event.ON_PAUSE -> disconnectListener()
            Lifecycle.Event.ON_DESTROY -> cleanUp()
            else -> { /* ignore */ }
        }
    }

    private fun connectListener() {
        waitForBankIdVerification()
    }

    private fun disconnectListener() {
        job?.cancel()
    }

    private fun cleanUp() {
        // Cancelling the scope also cancels its child job. A later resume cannot poll again, so
        // the observer is not reusable after ON_DESTROY.
        coroutineScope.cancel()
        job?.cancel()
        job = null
    }

    private fun trackTicketResult(ticketResult: BankIdTicketResult) {
        // A null ticket id or exception message is tracked as an empty string.
        val result = when (ticketResult) {
            is BankIdTicketResult.Success -> EliqTicketResult(true, ticketResult.data.ticketId ?: "")
            is BankIdTicketResult.ErrorApi -> EliqTicketResult(false, ticketResult.error.message)
            is BankIdTicketResult.ErrorGeneral -> EliqTicketResult(false, ticketResult.exception.message ?: "")
        }
        analyticsRepository.track(result)
    }

    private suspend fun handleValidTicket(ticketId: String) {
        when (val result = loginRepository.getTokenWithTicket(ticketId)) {
            is TokenResult.Success -> handleNewToken(result)
            is TokenResult.Error -> handleError(result.errorMessage)
        }
    }

    private suspend fun handleNewToken(tokenResult: TokenResult.Success) {
        // A missing refresh token is stored as an empty string and a missing expiry as 0. Tokens
        // are stored before the user fetch, and if that fetch fails, handleError clears them
        // again.
        tokenRepository.storeTokens(
            accessToken = tokenResult.accessToken,
            refreshToken = tokenResult.refreshToken ?: "",
            refreshTokenExpireInSeconds = tokenResult.refreshTokenExpireInSeconds ?: 0L
        )

        when (val userResult = loginRepository.fetchUser(tokenResult.userId)) {
            is UserResult.Success -> saveUser(userResult.userModel)
            is UserResult.Error -> handleError(userResult.errorMessage)
        }
    }

    private fun saveUser(user: UserModel) {
        // The listener is notified before the user is stored and the analytics user values are
        // set.
        bankIdListener.onTicketSuccess()
        loginRepository.storeUser(user)
        analyticsRepository.setUserValues(user.id.toString(), user.language_code ?: "")
    }

    /**
     * Unlike handleError, this path leaves stored tokens untouched and logs nothing.
     */
    private fun buildNoInternetDialog() {
        DialogFactory.buildInfoDialog(
            context,
            DialogFactory.Type.INFO, getTranslations().common.error, "No internet connection"
        ).show()

        bankIdListener.onLoadingRemoved()
    }

    private fun handleError(errorMessage: String) {
        bankIdListener.onLoadingRemoved()

        tokenRepository.clearTokens()

        val translations = getTranslations()
        // Error codes are matched by exact string. Only these two get a dialog with a help link;
        // any other code gets the generic error dialog.
        if (errorMessage == "no_location_error") {
            DialogFactory.buildLoginErrorDialog(
                context = context,
                dialogTitle = translations.error.no_location_error_title,
                description = translations.error.no_location_error_description,
                email = null,
                phoneNumber = null,
                link = Pair(translations.error.no_location_error_url, context.getString(R.string.no_location_error_url)),
                additionalInfo = null,
                buttonText = translations.common.ok
            ).show()
        } else if (errorMessage == "third_party_error") {
            DialogFactory.buildLoginErrorDialog(
                context = context,
                dialogTitle = translations.error.third_party_error_title,
                description = translations.error.third_party_error_description,
                email = null,
                phoneNumber = null,
                link = Pair(translations.error.third_party_error_url, context.getString(R.string.faq_link)),
                additionalInfo = null,
                buttonText = translations.common.ok
            ).show()
        } else {
            DialogFactory.buildErrorDialog(context).show()
        }

        // Logged after the dialog is shown, on every error path.
        Timber.e(errorMessage)
    }

    private fun getTranslations(): Translation {
        return translationRepository.getTranslation()
    }
}
