/*
 * Outcome of a magic-link ticket step: success carrying email, login email, account number and
 * login type, or two fieldless errors.
 */
package io.jalvolia.core.login.model

sealed class MagicLinkTicketResultDomain {
    data class Success(
        val email: String,
        val loginEmail: String,
        val loginAccountNumber: String,
        val type: LoginType,
    ) : MagicLinkTicketResultDomain()

    object ErrorApi : MagicLinkTicketResultDomain()

    object ErrorGeneral : MagicLinkTicketResultDomain()
}
