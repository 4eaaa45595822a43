/*
 * Exposes the invoice statement and the account balance as flows. Fetching is kept apart, in
 * FetchLocationBillsUseCase.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData

import kotlinx.coroutines.flow.Flow

interface GetLocationBillsUseCase {
    fun getInvoicesStatement(): Flow<TransactionsData>
    fun getAccountBalance(): Flow<AccountBalanceData>
}
