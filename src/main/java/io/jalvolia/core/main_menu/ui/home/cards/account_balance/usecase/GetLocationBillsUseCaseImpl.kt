/*
 * Returns the repository's invoiceStatement and accountBalanceData flows as they are, with no
 * mapping or filtering. It shares HomeBillingRepository with FetchLocationBillsUseCaseImpl.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLocationBillsUseCaseImpl @Inject constructor(
    private val homeBillingRepository: HomeBillingRepository
) : GetLocationBillsUseCase {
    override fun getInvoicesStatement(): Flow<TransactionsData> =
        homeBillingRepository.invoiceStatement

    override fun getAccountBalance(): Flow<AccountBalanceData> =
        homeBillingRepository.accountBalanceData
}
