package io.jalvolia.core.login.ui.multiple.data

import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.EliqFailedLogin
import io.jalvolia.analytics.events.EliqNewTicket
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.error.ApiError

/**
 * A started BankID order (its order reference and the token that opens the BankID app), or the
 * API error that refused it.
 */
sealed class AuthenticateBankIdResult {
    data class Success(val data: BankIdAuthResponse) : AuthenticateBankIdResult()
    data class Error(val error: ApiError) : AuthenticateBankIdResult()
}

/**
 * A started order is tracked as a new ticket under its order reference, a refusal as a failed
 * login.
 */
fun AuthenticateBankIdResult.toAnalyticsEvent(): AnalyticsEvent = when (this) {
    is AuthenticateBankIdResult.Success -> EliqNewTicket(ticketId = data.orderRef)
    is AuthenticateBankIdResult.Error -> EliqFailedLogin(
        type = error.type,
        category = error.category,
        transactionId = error.transactionId,
        message = error.message,
        description = error.description
    )
}
