/*
 * Converts network responses and ApiError values into the login domain results. Token and OAuth
 * responses become Success results, and the network Ticket is copied field by field into the
 * common Ticket model. Each error mapper first calls the private toError. That call turns an
 * ApiError whose type holds the NoInternetException class name back into that exception. So
 * connectivity loss ends up as ErrorGeneral and any other API error as ErrorApi, for magic-link,
 * OAuth and BankID results alike.
 */
package io.jalvolia.core.login.data

import io.jalvolia.core.login.model.MagicLinkTicketResult
import io.jalvolia.core.login.model.OAuthResult
import io.jalvolia.core.login.model.TokenResult
import io.jalvolia.core.login.ui.multiple.data.BankIdTicketResult
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.network.service.NoInternetException
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.error.ApiError

internal fun TokenResponse.toDomain() = TokenResult.Success(
    userId = userId,
    accessToken = token.accessToken,
    refreshToken = token.refreshToken,
    refreshTokenExpireInSeconds = token.refreshTokenExpiresIn?.toLongOrNull()
)

internal fun OAuthResponse.toDomain() = OAuthResult.Success(
    redirectUrl = redirectUrl,
    ticket = ticket
)

internal fun io.jalvolia.network.service.remote.auth.Ticket.toDomain() = Ticket(
    id = id,
    status = status,
    payload = payload
)

internal fun ApiError.toDomain(): MagicLinkTicketResult {
    return when (val e = toError()) {
        is NoInternetException -> MagicLinkTicketResult.ErrorGeneral(e)
        is ApiError -> MagicLinkTicketResult.ErrorApi(e)
        else -> MagicLinkTicketResult.ErrorGeneral(Exception("Unknown error"))
    }
}

// A NoInternetException serialized as an ApiError is turned back into the exception
private fun ApiError.toError(): Any {
    // The match compares fully qualified class names, so a renamed or moved exception class would
    // no longer match here.
    return if (type == NoInternetException::class.java.name) {
        NoInternetException(message)
    } else {
        // Builds a fresh ApiError from the same fields rather than returning the receiver.
        ApiError(type, category, transactionId, message, description)
    }
}

internal fun ApiError.toDomainError(): OAuthResult {
    return when (val e = toError()) {
        is NoInternetException -> OAuthResult.ErrorGeneral(e)
        is ApiError -> OAuthResult.ErrorApi(e)
        else -> OAuthResult.ErrorGeneral(Exception("Unknown error"))
    }
}

internal fun ApiError.toDomainBankIdError(): BankIdTicketResult {
    return when (val e = toError()) {
        is NoInternetException -> BankIdTicketResult.ErrorGeneral(e)
        is ApiError -> BankIdTicketResult.ErrorApi(e)
        else -> BankIdTicketResult.ErrorGeneral(Exception("Unknown error"))
    }
}
