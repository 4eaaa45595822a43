package io.jalvolia.core.main_menu.ui.bills.data

import androidx.lifecycle.LiveData
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.main_menu.ui.settings.billing_detail.PaymentMethodResult
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.ResponseBody

/**
 * Fetches data about all of the bills, transactions and accounts that the user has.
 */
interface BillingRepository {

    /**
     * Three-state result exposed through updateStatusResponse. clearUpdateStatus resets it.
     */
    enum class UpdateStatus {
        NONE,
        OK,
        ERROR
    }

    fun setBillingType(type: BillDeliveryType)

    val updateStatusResponse: LiveData<UpdateStatus>

    /** Billing email that is set by user */
    val email: LiveData<String?>

    /** User's preferred billing type */

    val billingType: LiveData<BillDeliveryType>

    /** Suggested billing email */
    val suggestedEmail: LiveData<String?>

    val itemBlocks: BillsTabFeatures

    /**
     * Currently monitored account balance data stored in a [StateFlow]
     */
    val accountBalanceData: StateFlow<AccountBalanceData>

    /**
     * Currently monitored transaction data stored in a [Flow]
     */
    val transactionsData: Flow<TransactionsData>

    /**
     * Users billing accounts Flow
     */
    val billingAccountsFlow: Flow<Array<BillingAccount>?>

    val firstBillingAccountId: String?

    fun clearUpdateStatus()

    suspend fun fetchFirstBillingAccountId(): BillingAccountIdResult

    /**
     * Unlike fetchFirstBillingAccountId, the result is nullable, so callers must handle null.
     */
    suspend fun fetchUserBillingAccounts(): BillingAccountIdResult?

    suspend fun fetchBills(billingAccountId: String)

    /**
     * Returns the outcome as a value, so a failed request can come back as PaymentUrlData.Error
     * with its ApiError. Callers should handle both subclasses.
     */
    suspend fun fetchPaymentURL(billingAccountId: String): PaymentUrlData

    suspend fun fetchBillDeliveryStatusRemote()

    suspend fun setBillDeliveryStatusRemote(type: BillDeliveryType?, email: String?)

    /**
     * Fetches the account balance of a billing account, exposed through [accountBalanceData]
     *
     * @param billingAccountId ID of billing account, which we want to get balance data about
     */
    suspend fun fetchAccountBalance(billingAccountId: String)

    suspend fun fetchPaymentMethod(billingAccountId: String): PaymentMethodResult

    /**
     * Returns the raw response body wrapped in ApiResult, and the caller reads the body itself.
     */
    suspend fun getInvoiceUrl(
            billingAccountId: String,
            invoice_id: String
    ): ApiResult<ResponseBody>
}
