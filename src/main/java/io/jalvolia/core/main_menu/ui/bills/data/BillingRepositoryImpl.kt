/*
 * Serves billing data by combining the locally cached billing accounts (the DAO) with remote
 * billing and home data sources. Account lookups read the cache first, and only when it is empty
 * do they fetch from the server and store the result. Bill delivery settings are written into the
 * shared AppData.Invoices LiveData, which billingType, email and suggestedEmail expose. Updates
 * post their outcome to backendUpdateResponse. Balance and invoice loads emit into flows instead
 * of returning values. Several bill-setting calls depend on an account already being cached, so
 * one of the fetch methods normally runs first.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.main_menu.ui.settings.billing_detail.PaymentMethodResult
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.billing.BillDeliveryStatus
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.toRemote
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse
import io.jalvolia.network.service.remote.error.ApiError

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.ResponseBody

class BillingRepositoryImpl @Inject constructor(
    private val billingDataSource: BillingDataSource,
    private val homeDataSource: HomeDataSource,
    val billingAccountsDAO: BillingAccountsDAO,
    private val userDAO: UserDAO,
    private val getBillsTabUseCase: GetBillsTabUseCase,

    ) : BillingRepository {
    /* BACKEND RESPONSES FOR UPDATING BILL SETTINGS*/
    private val backendUpdateResponse: MutableLiveData<BillingRepository.UpdateStatus> =
        MutableLiveData()

    /*END BACKEND RESPONSES FOR UPDATING BILL SETTINGS*/

    override suspend fun fetchFirstBillingAccountId(): BillingAccountIdResult {
        // A missing user ends the call with NoUserId before the cache or the network is touched.
        val userId = userDAO.user?.id ?: return BillingAccountIdResult.NoUserId
        val billingAccounts = billingAccountsDAO.get()
        // On a cache hit no request is made, and the account returned is whichever one the DAO
        // lists first.
        if (billingAccounts.isNotEmpty()) {
            return BillingAccountIdResult.Success(
                accountId = billingAccounts.first().id,
                userId = userId
            )
        }
        // Only reached when nothing is cached, so the server result also fills the cache.
        return when (val result = billingDataSource.getUserBillingAccounts(userId)) {
            is ApiResult.Success -> {

                if (result.data.isNotEmpty()) {
                    // Storing the accounts lets the next call, and firstBillingAccountId, answer
                    // from the cache; if the server returns [A, B], both are inserted and A's id
                    // is returned.
                    withContext(Dispatchers.IO) { billingAccountsDAO.insert(result.data) }
                    return BillingAccountIdResult.Success(
                        accountId = result.data.first().id,
                        userId = userId
                    )
                } else {
                    // An empty account list is treated like an empty response and reported as an
                    // error with the message "empty body".
                    BillingAccountIdResult.Error(
                        ApiError(message = "empty body")
                    )
                }
            }

            is ApiResult.Error -> BillingAccountIdResult.Error(result.error)
            is ApiResult.SuccessEmpty ->  BillingAccountIdResult.Error(
                ApiError(message = "empty body")
            )
        }
    }

    /**
     * Uses the same cache-then-remote path as fetchFirstBillingAccountId, but returns every
     * account as SuccessAll instead of only the first id.
     */
    override suspend fun fetchUserBillingAccounts(): BillingAccountIdResult {
        val userId = userDAO.user?.id ?: return BillingAccountIdResult.NoUserId
        val billingAccounts = billingAccountsDAO.get()
        if (billingAccounts.isNotEmpty()) {
            return BillingAccountIdResult.SuccessAll(billingAccounts.toList())
        }
        return when (val result = billingDataSource.getUserBillingAccounts(userId)) {
            is ApiResult.Success -> {
                if (result.data.isNotEmpty()) {
                    withContext(Dispatchers.IO) { billingAccountsDAO.insert(result.data) }
                    return BillingAccountIdResult.SuccessAll(result.data.toList())
                } else {
                    BillingAccountIdResult.Error(
                        ApiError(message = "empty body")
                    )
                }
            }

            is ApiResult.Error -> BillingAccountIdResult.Error(result.error)
            is ApiResult.SuccessEmpty -> BillingAccountIdResult.Error(
                ApiError(message = "empty response")
            )
        }
    }

    /**
     * Passes the result straight from the data source without caching; an empty success becomes an
     * error.
     */
    override suspend fun fetchPaymentMethod(billingAccountId: String): PaymentMethodResult {
        return when (val result =
            billingDataSource.fetchPaymentMethods(billingAccountId)) {
            is ApiResult.Success -> PaymentMethodResult.Success(result.data)
            is ApiResult.Error -> PaymentMethodResult.Error(result.error)
            is ApiResult.SuccessEmpty -> PaymentMethodResult.Error(ApiError(message = "empty body"))
        }
    }

    /* BILL LIVE DATA */


    /**
     * Loads the bill delivery settings of the first billing account into [AppData.Invoices],
     * but only when the bills tab shows the bill settings feature.
     * */
    override suspend fun fetchBillDeliveryStatusRemote() {
        // itemBlocks is recomputed by the use case on each read; when BILL_SETTINGS is absent
        // nothing is fetched and AppData keeps its previous values.
        if (itemBlocks.headerFeatures.any { it == CardFeature.BILL_SETTINGS }) {
            // With no cached account the method returns quietly; it does not load accounts itself.
            val billingAccountId =
                (billingAccountsDAO.get().firstOrNull())?.id ?: return
            val res =
                billingDataSource.fetchBillDeliveryStatus(billingAccountId)

            // Errors and empty responses are ignored, leaving the AppData values unchanged.
            if (res is ApiResult.Success) {
                val remote = res.data.toDomain()
                // postValue is used because this suspend function may run off the main thread;
                // observers get the values later on the main thread.
                AppData.Invoices.billingType.postValue(remote.billingType)
                AppData.Invoices.email.postValue(remote.email)
                AppData.Invoices.suggestedEmail.postValue(remote.suggestedEmail)

            }
        }

    }

    override suspend fun setBillDeliveryStatusRemote(
        type: BillDeliveryType?,
        email: String?
    ) {
        // A null argument returns early without posting any status, so updateStatusResponse keeps
        // its last value.
        if (type == null) return
        if (email == null) return

        // Requires at least one cached billing account, because first() throws on an empty array.
        val body = BillDeliveryStatusRequestBody(
            accountId = billingAccountsDAO.get().first().id,
            billDeliveryType = type.toRemote(),
            suggestedEmailAddress = email,
        )
        // Both Success and SuccessEmpty map to OK, and only Error maps to ERROR.
        val result = billingDataSource.setBillDeliveryStatus(body).toDomain()
        // After a successful update the chosen type is posted at once, then the settings are
        // fetched again so email and type reflect what the server now holds.
        if (result == BillingRepository.UpdateStatus.OK) {
            AppData.Invoices.billingType.postValue(type)
            fetchBillDeliveryStatusRemote()
        }
        // The status is posted only after any refresh has finished; clearUpdateStatus resets it to
        // NONE.
        backendUpdateResponse.postValue(result)

    }

    override suspend fun getInvoiceUrl(
        billingAccountId: String,
        invoice_id: String
    ): ApiResult<ResponseBody> {
        return homeDataSource.getInvoiceUrl(
            billing_account_id = billingAccountId,
            invoice_id = invoice_id
        )
    }



    /**
     * Reads the app-wide AppData holder, so every repository instance shares these values.
     */
    override val billingType: LiveData<BillDeliveryType> get() = AppData.Invoices.billingType

    /**
     * postValue is asynchronous, so an immediate read of billingType may still return the old
     * type.
     */
    override fun setBillingType(type: BillDeliveryType) =
        AppData.Invoices.billingType.postValue(type)


    override val email: LiveData<String?> get() = AppData.Invoices.email

    override val suggestedEmail: LiveData<String?> get() = AppData.Invoices.suggestedEmail


    /**
     * Matching is exact: "paper" maps to PAPER and "email" to DIGITAL, while any other value, for
     * example "Email", maps to NONE.
     */
    private fun BillDeliveryStatusResponse.toDomain(): BillDeliveryStatus {
        return BillDeliveryStatus(
            billingType =
            when (billDeliveryType) {
                "paper" -> BillDeliveryType.PAPER
                "email" -> BillDeliveryType.DIGITAL
                else -> BillDeliveryType.NONE
            },
            email = emailAddress,
            suggestedEmail = suggestedEmailAddress
        )
    }

    /* END BILL SETTINGS LIVE DATA */

    /* BACKEND RESPONSES FOR UPDATING BILL SETTINGS*/

    override val updateStatusResponse: LiveData<BillingRepository.UpdateStatus> get() =
        backendUpdateResponse

    /**
     * Resetting to NONE keeps an earlier OK or ERROR from being handled again by a later observer.
     */
    override fun clearUpdateStatus() =
        backendUpdateResponse.postValue(BillingRepository.UpdateStatus.NONE)

    /*END BACKEND RESPONSES FOR UPDATING BILL SETTINGS*/


    private fun ApiResult<BillDeliveryStatusRequestResponse>.toDomain(): BillingRepository.UpdateStatus {
        // An empty success body counts as a successful update.
        return when (this) {
            is ApiResult.Success -> BillingRepository.UpdateStatus.OK
            is ApiResult.Error -> BillingRepository.UpdateStatus.ERROR
            is ApiResult.SuccessEmpty -> BillingRepository.UpdateStatus.OK
        }
    }


    /**
     * The result is emitted into the state flow instead of being returned, so callers observe
     * accountBalanceData for it.
     */
    override suspend fun fetchAccountBalance(billingAccountId: String) {
        when (val result = homeDataSource.getAccountBalance(billingAccountId)) {
            is ApiResult.Success -> _accountBalanceData.emit(AccountBalanceData.Success(result.data))
            is ApiResult.Error -> _accountBalanceData.emit(AccountBalanceData.Error(result.error))
            else -> _accountBalanceData.emit(AccountBalanceData.Error(ApiError(message = "No content")))
        }
    }

    override suspend fun fetchBills(billingAccountId: String) {
        // Results reach callers only through transactionsData, and an empty response is emitted as
        // an error.
        when (val r = homeDataSource.getInvoices(billingAccountId)) {
            is ApiResult.Success -> {
                _transactionData.emit(TransactionsData.Success(r.data))
            }

            is ApiResult.Error -> _transactionData.emit(TransactionsData.Error(r.error))
            else -> _transactionData.emit(
                TransactionsData.Error(
                    ApiError(message = "empty response")
                )
            )
        }
    }

    /**
     * Unlike the balance and invoice loads, the payment URL is returned directly rather than
     * emitted.
     */
    override suspend fun fetchPaymentURL(billingAccountId: String): PaymentUrlData {
        return when (val res = homeDataSource.getPaymentUrl(billingAccountId)) {
            is ApiResult.Success -> PaymentUrlData.Success(res.data)
            is ApiResult.Error -> PaymentUrlData.Error(res.error)
            is ApiResult.SuccessEmpty -> PaymentUrlData.Error(ApiError(message = "Empty response"))
        }
    }

    /**
     * A MutableSharedFlow created with default arguments keeps no replay, so collectors receive
     * only values emitted while they are collecting.
     */
    private val _transactionData = MutableSharedFlow<TransactionsData>().apply {
        tryEmit(TransactionsData.Loading)
    }

    override val transactionsData: Flow<TransactionsData> get() = _transactionData

    /**
     * A state flow always holds a value, so a new collector at once gets the latest balance
     * result, or Loading(true) before the first fetch.
     */
    private val _accountBalanceData =
        MutableStateFlow<AccountBalanceData>(AccountBalanceData.Loading(true))

    override val accountBalanceData: StateFlow<AccountBalanceData> get() = _accountBalanceData

    /**
     * Recomputed on every access, so feature changes are seen without rebuilding the repository.
     */
    override val itemBlocks: BillsTabFeatures get() = getBillsTabUseCase.invoke()


    override val billingAccountsFlow: Flow<Array<BillingAccount>> get() =
        billingAccountsDAO.getBillingAccountFlowDistinct()

    /**
     * Gives an empty string when nothing is cached; unlike fetchFirstBillingAccountId it never
     * contacts the server.
     */
    override val firstBillingAccountId: String get() = (billingAccountsDAO.get().firstOrNull())?.id ?: ""
}
