/*
 * Declares billing data as flows for callers to collect, with suspend fetch calls keyed by a
 * billing account id or a location id, and a features value that is read directly.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface HomeBillingRepository {

    val invoiceStatement: Flow<TransactionsData>
    /**
     * The only stream typed as StateFlow, so it always holds a current value that can be read
     * without collecting.
     */
    val accountBalanceData: StateFlow<AccountBalanceData>
    val locationBillingAccount: Flow<BillingAccount>
    val itemBlocks: BillsTabFeatures

    suspend fun fetchAccountBalance(billingAccountId: String)
    suspend fun fetchBills(billingAccountId: String)

    suspend fun fetchInvoiceStatement(billingAccountId: String)

    suspend fun fetchLocationBillingAccount(locationId: Int)

}
