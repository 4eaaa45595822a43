/*
 * State of the transactions list: loading, a list of invoices, or an API error.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.network.service.remote.error.ApiError

interface TransactionsData {
    data class Success(val data: List<BillingInvoice>) : TransactionsData
    data class Error(val error: ApiError) : TransactionsData
    object Loading : TransactionsData
}
