/*
 * Feeds billing data to the bills screen: each public action starts a coroutine, through
 * viewModelScope or onDefault, that calls the repository or a use case and pushes the result into
 * a shared flow for the UI to collect. Those flows carry the invoice body, the payment URL and the
 * selected account. The selected account is kept in defaultAccount, so setDefaultAccount or
 * setFirstAccount must run before defaultAccountId is read. Invoices given to
 * saveGroupTransactions stay in a local map keyed by filter label, which groupFilters and
 * getFilteredTransactions read back.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE
import javax.inject.Inject

class BillsViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val fetchBillsUseCase: FetchBillsUseCase,
    private val getBillsUseCase: GetBillsUseCase,
    private val getBillingAccountUseCase: GetBillingAccountUseCase,
) : ViewModel() {

    /**
     * Being lateinit, reading defaultAccountId before any setDefaultAccount call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultAccount: BillingAccount
    /**
     * Created with no replay, so a value emitted while no collector is subscribed is dropped
     * rather than delivered later.
     */
    private val _invoiceUrl: MutableSharedFlow<ResponseBody> = MutableSharedFlow()
    val invoiceUrl: SharedFlow<ResponseBody> = _invoiceUrl

    val defaultAccountId get() = defaultAccount.id

    private val _paymentURL: MutableSharedFlow<PaymentUrlData> = MutableSharedFlow()
    val paymentURL: Flow<PaymentUrlData> = _paymentURL

    private val _billingAccount: MutableSharedFlow<BillingAccount> = MutableSharedFlow()
    val billingAccount: Flow<BillingAccount> = _billingAccount


    fun setFirstAccount() {
        viewModelScope.launch {
            val bills = billingRepository.fetchUserBillingAccounts()
            if (bills is BillingAccountIdResult.SuccessAll) {
                // Index 0 is chosen only on SuccessAll with a non-empty list, but
                // setDefaultAccount indexes the list from getBillingAccountUseCase, not
                // bills.billingAccounts.
                if (bills.billingAccounts.isNotEmpty()) setDefaultAccount(0)
            }
        }
    }

    val billingType: LiveData<BillDeliveryType> get() = billingRepository.billingType

    fun fetchBillDeliveryStatusRemote() {
        viewModelScope.launch {
            billingRepository.fetchBillDeliveryStatusRemote()
        }
    }

    fun fetchBills(
        billingAccountId: String,
    ) {
        viewModelScope.launch { fetchBillsUseCase(billingAccountId) }
    }

    val itemBlocks: BillsTabFeatures get() = billingRepository.itemBlocks

    fun fetchInvoiceUrl(billingAccountId: String, invoiceId: String) {
        viewModelScope.launch {
            val invoiceResponseBody = billingRepository.getInvoiceUrl(
                billingAccountId = billingAccountId,
                invoice_id = invoiceId,
            )
            // Any non-success result emits EMPTY_RESPONSE, so every call yields exactly one
            // emission for collectors.
            if (invoiceResponseBody is ApiResult.Success) _invoiceUrl.emit(invoiceResponseBody.data)
            else _invoiceUrl.emit(EMPTY_RESPONSE)
        }
    }

    fun fetchPaymentURL(billingAccountId: String) {
        onDefault {
            val paymentUrlData = billingRepository.fetchPaymentURL(billingAccountId = billingAccountId)
            _paymentURL.emit(paymentUrlData)
        }
    }

    fun setDefaultAccount(position: Int) {
        // The assignment runs synchronously before the emission is launched, and a position
        // outside the use case's list throws IndexOutOfBoundsException.
        defaultAccount = getBillingAccountUseCase()[position]
        onDefault { _billingAccount.emit(defaultAccount) }
    }

    private val groupTransactionLocal: MutableMap<String, List<BillingInvoice>> = mutableMapOf()

    fun saveGroupTransactions(data: List<BillingInvoice>, allTranslation: String) {
        // The whole list sits under the label allTranslation; with Map plus, a year key equal to
        // that label would replace it.
        val fixedGroup = mapOf(allTranslation to data)
        val groupTransactionRemote: Map<String, List<BillingInvoice>> =
            data.groupBy { EliqDateTimeFormatter.getYearName(it.created_date) }
        val combinedGroup = fixedGroup + groupTransactionRemote
        // Clearing first drops filters left over from an earlier call.
        groupTransactionLocal.clear()
        groupTransactionLocal.putAll(combinedGroup)
    }

    val groupFilters get() = groupTransactionLocal.keys.toList()

    /**
     * A filter not in the map, such as one saved before the last call, gives an empty list instead
     * of null.
     */
    fun getFilteredTransactions(filter: String) = groupTransactionLocal[filter] ?: emptyList()

    /**
     * Being a getter, every read calls getInvoices() again rather than holding one flow.
     */
    val invoices: Flow<TransactionsData> get() = getBillsUseCase.getInvoices()

    val accountBalance: Flow<AccountBalanceData> get() = getBillsUseCase.getAccountBalance()

}
