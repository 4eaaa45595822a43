package io.jalvolia.core.login.ui.multiple.data

import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse
import io.jalvolia.network.service.remote.error.ApiError

/**
 * One poll of a BankID order: its status and ticket, an API error, or a failure without a
 * response (no connection).
 */
sealed class BankIdTicketResult {
    data class Success(val data: BankIdTicketResponse) : BankIdTicketResult()
    data class ErrorApi(val error: ApiError) : BankIdTicketResult()
    data class ErrorGeneral(val exception: Exception) : BankIdTicketResult()
}
