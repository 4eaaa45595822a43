/*
 * Refreshes a billing account by asking the repository for its balance and then its bills.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import javax.inject.Inject

class FetchBillsUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository
) : FetchBillsUseCase {
    override suspend fun invoke(billingAccountId: String) {
        // The calls run one after the other, so if the balance fetch throws, the bills fetch does
        // not run.
        billingRepository.fetchAccountBalance(billingAccountId)
        billingRepository.fetchBills(billingAccountId)
    }
}
