/*
 * Declares two callbacks: one for a successful ticket and one for removed loading.
 */
package io.jalvolia.core.login.ui.multiple

interface BankIdListener {
    fun onTicketSuccess()
    fun onLoadingRemoved()
}
