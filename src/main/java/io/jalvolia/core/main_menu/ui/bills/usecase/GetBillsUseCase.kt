/*
 * Declares observable streams of invoices and account balance for the bills screen.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import kotlinx.coroutines.flow.Flow

interface GetBillsUseCase {
    fun getInvoices(): Flow<TransactionsData>
    fun getAccountBalance(): Flow<AccountBalanceData>
}
