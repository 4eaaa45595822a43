/*
 * Exposes the billing repository's invoice and balance flows to callers without mapping, filtering
 * or caching.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBillsUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository
) : GetBillsUseCase {

    /**
     * Collectors receive whatever the repository's flow emits, in the same order.
     */
    override fun getInvoices(): Flow<TransactionsData> = billingRepository.transactionsData

    override fun getAccountBalance(): Flow<AccountBalanceData> = billingRepository.accountBalanceData
}
