/*
 * Fetches billing data through two data sources and republishes the results as flows for
 * collectors. Each fetch method turns the returned ApiResult into a Success or Error state and
 * emits it. fetchInvoiceStatement and fetchBills both write the same invoice stream, and the first
 * falls back to the second. The balance stream starts at Loading(true) until the first fetch
 * replaces it, while the location account stream reaches only collectors that are already
 * subscribed.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeBillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val homeDataSource: HomeDataSource,
    private val getBillsTabUseCase: GetBillsTabUseCase
) : HomeBillingRepository {

    /**
     * Passed as the limit to getInvoices, so fetchBills asks for a single invoice.
     */
    private val transactionLimit = 1

    /**
     * Keeps the latest value for a new collector (the home card's view made again), as
     * _accountBalanceData does.
     */
    private val _invoiceStatement = MutableSharedFlow<TransactionsData>(replay = 1)

    private val _accountBalanceData =
        MutableStateFlow<AccountBalanceData>(AccountBalanceData.Loading(true))
    override val accountBalanceData: StateFlow<AccountBalanceData>
        get() = _accountBalanceData

    /**
     * With no replay or buffer, an account emitted with no collector is lost.
     */
    private val billingAccount = MutableSharedFlow<BillingAccount>()


    /**
     * Emits only the first account of a successful result; an error or an empty list emits
     * nothing, so collectors keep waiting.
     */
    override suspend fun fetchLocationBillingAccount(locationId: Int) {
        val result = billingDataSource.getLocationBillingAccounts(locationId)
        if (result is ApiResult.Success) {
            result.data.toList().firstOrNull()?.let {
                billingAccount.emit(it)
            }
        }
    }

    /**
     * Any result that is neither Success nor Error is still reported as an Error with the message
     * "No content", and nothing here sets the state back to Loading.
     */
    override suspend fun fetchAccountBalance(billingAccountId: String) {
        val result = homeDataSource.getAccountBalance(billingAccountId)
        if (result is ApiResult.Success) {
            _accountBalanceData.emit(AccountBalanceData.Success(result.data))
        } else if (result is ApiResult.Error) {
            _accountBalanceData.emit(AccountBalanceData.Error(result.error))
        } else {
            _accountBalanceData.emit(AccountBalanceData.Error(ApiError("No content")))
        }
    }

    override suspend fun fetchBills(billingAccountId: String) {
        val result = homeDataSource.getInvoices(billingAccountId, transactionLimit)

        if (result is ApiResult.Success) {
            _invoiceStatement.emit(TransactionsData.Success(result.data))
        } else if (result is ApiResult.Error) {
            _invoiceStatement.emit(TransactionsData.Error(result.error))
        } else {
            _invoiceStatement.emit(TransactionsData.Error(ApiError("No content")))
        }
    }

    /**
     * Any result other than Success, errors included, falls back to fetchBills on the IO
     * dispatcher, so each call emits one invoice state: either the statement or the single-invoice
     * result.
     */
    override suspend fun fetchInvoiceStatement(billingAccountId: String) {

        val result = homeDataSource.getInvoiceStatement(billingAccountId)
        if (result is ApiResult.Success) {
            _invoiceStatement.emit(TransactionsData.Success(result.data))
        } else {
            withContext(Dispatchers.IO) {
                fetchBills(billingAccountId)
            }
        }
    }

    override val invoiceStatement: Flow<TransactionsData>
        get() = _invoiceStatement

    override val locationBillingAccount: Flow<BillingAccount>
        get() = billingAccount

    /**
     * Calls the use case on every read; nothing is cached here.
     */
    override val itemBlocks: BillsTabFeatures
        get() = getBillsTabUseCase()

}
