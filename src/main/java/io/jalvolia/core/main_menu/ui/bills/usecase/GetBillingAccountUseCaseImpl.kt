/*
 * Passes each billing-account request straight to the DAO. invoke returns a snapshot,
 * getBillingAccounts exposes the DAO's distinct flow, and insertBillingAccounts writes the whole
 * array.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBillingAccountUseCaseImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO
) : GetBillingAccountUseCase {
    override fun invoke(): Array<BillingAccount> {
        // No dispatcher switch happens here, so the caller picks the thread.
        return billingAccountsDAO.get()
    }

    override fun getBillingAccounts(): Flow<Array<BillingAccount>> {
        return billingAccountsDAO.getBillingAccountFlowDistinct()
    }

    override fun insertBillingAccounts(accounts: Array<BillingAccount>) {
        billingAccountsDAO.insert(accounts)
    }
}
