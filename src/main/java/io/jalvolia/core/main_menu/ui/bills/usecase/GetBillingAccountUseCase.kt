/*
 * Declares access to stored billing accounts: a one-shot read, a bulk insert and an observable
 * stream.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow

interface GetBillingAccountUseCase {
    operator fun invoke(): Array<BillingAccount>
    fun insertBillingAccounts(accounts: Array<BillingAccount>)
    fun getBillingAccounts(): Flow<Array<BillingAccount>>
}
