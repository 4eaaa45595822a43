/*
 * Ties ticket polling to a lifecycle. Resume starts waitForTickets, pause cancels it, and destroy
 * cancels the whole scope. A completed ticket is tracked, then either passed to onTicketsOpened or
 * exchanged in handleValidTicket, which stores the tokens, fetches the user by id and stores the
 * user. Every failing step ends in handleError, which clears the tokens, shows the error dialog,
 * logs the message and calls onBackPressed when one is given.
 */
package io.jalvolia.core.login.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.EliqTicketResult
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.TicketResult
import io.jalvolia.core.login.model.TokenResult
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.network.service.TokenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Polls the open login tickets while the owner is resumed. On completion it exchanges the ticket
 * for a token, stores it and the user (which the credential verifiers observe), or hands over to
 * onTicketsOpened where given.
 */
class OpenTicketsObserver(
    private val context: Context,
    private val onBackPressed: (() -> Unit)? = null,
    private val shouldStartObserving: Boolean = true,
    private val onTicketsOpened: (() -> Unit)? = null,
    private val requestAgainAfterMs: Long = 2000L
) : LifecycleEventObserver {

    /**
     * The running poll. It is kept so that a pause, or a later resume, can cancel it before
     * anything else starts.
     */
    private var job: Job? = null
    private val loginRepository: LoginRepository = RepositoryFactory.getLoginRepository(context)
    private val tokenRepository: TokenRepository = RepositoryFactory.getTokenRepository(context)
    private val analyticsRepository: AnalyticsRepository = RepositoryFactory.getAnalyticsRepository()
    /**
     * Runs on the main dispatcher, so the dialog and callbacks start on the main thread. The scope
     * is cancelled only on ON_DESTROY, and a launch into a cancelled scope yields a job that is
     * already cancelled, so the observer cannot poll again after destroy.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // When shouldStartObserving is false the observer only reacts to pause and destroy, so
            // it never starts a poll.
            Lifecycle.Event.ON_RESUME -> if (shouldStartObserving) waitForTickets()
            // Pausing cancels the poll outright. The next ON_RESUME launches a new one instead of
            // resuming the old one.
            Lifecycle.Event.ON_PAUSE -> job?.cancel()
            Lifecycle.Event.ON_DESTROY -> coroutineScope.cancel()
            else -> { /* ignore */ }
        }
    }

    private fun waitForTickets() {
        // Cancels any earlier poll first, so two polls never run side by side to store tokens.
        job?.cancel()
        job = coroutineScope.launch {
            // requestAgainAfterMs (2000 by default) goes to isTicketCompleted, which this
            // coroutine waits on until it returns a Success or an Error.
            when (val result = loginRepository.isTicketCompleted(requestAgainAfterMs)) {
                is TicketResult.Success -> {
                    analyticsRepository.track(EliqTicketResult(true, result.ticketId))
                    // When onTicketsOpened is set, the ticket is not exchanged here: the callback
                    // takes over and handleValidTicket is skipped.
                    val ticketsOpened = onTicketsOpened
                    if (ticketsOpened != null) ticketsOpened() else handleValidTicket(result.ticketId)
                }
                is TicketResult.Error -> {
                    // The failure is tracked with its message before handleError clears the tokens
                    // and shows the dialog.
                    analyticsRepository.track(EliqTicketResult(false, result.errorMessage))
                    handleError(result.errorMessage)
                }
            }
        }
    }

    private suspend fun handleValidTicket(ticketId: String) {
        when (val tokenResult = loginRepository.getTokenWithTicket(ticketId)) {
            is TokenResult.Success -> {
                // A missing refresh token is stored as an empty string and a missing expiry as 0,
                // not as null.
                tokenRepository.storeTokens(
                    accessToken = tokenResult.accessToken,
                    refreshToken = tokenResult.refreshToken ?: "",
                    refreshTokenExpireInSeconds = tokenResult.refreshTokenExpireInSeconds ?: 0L
                )
                // Tokens are stored before fetchUser, which needs only the user id. If the fetch
                // fails, handleError clears the tokens just stored, so no partial sign-in is left
                // behind.
                when (val userResult = loginRepository.fetchUser(tokenResult.userId)) {
                    is UserResult.Success -> loginRepository.storeUser(userResult.userModel)
                    is UserResult.Error -> handleError(userResult.errorMessage)
                }
            }
            is TokenResult.Error -> handleError(tokenResult.errorMessage)
        }
    }

    private fun handleError(errorMessage: String) {
        // This is the shared failure path for the ticket, token and user steps, so it clears the
        // tokens whichever step failed.
        tokenRepository.clearTokens()
        DialogFactory.buildErrorDialog(context).show()
        Timber.e(errorMessage)
        // onBackPressed is optional. Without it the current screen stays open once the dialog is
        // shown.
        onBackPressed?.invoke()
    }
}
