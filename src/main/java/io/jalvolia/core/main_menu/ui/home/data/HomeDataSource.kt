/*
 * Fetches billing, invoice, payment, supply-status and power-outage data for the home screen by
 * wrapping single EliqApi calls. Each method passes its service call as a lambda to getResult or
 * getDeferredResult from BaseDataSource, so every method returns an ApiResult. The service methods
 * whose names end in Async go through getDeferredResult.
 */
package io.jalvolia.core.main_menu.ui.home.data

import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject
import okhttp3.ResponseBody

class HomeDataSource @Inject constructor(private val service: EliqApi): BaseDataSource(){

    /**
     * Both limit and cursor default to null and are passed to the service unchanged.
     */
    suspend fun getInvoices(
        billing_account_id: String,
        limit: Int? = null,
        cursor: String?= null): ApiResult<List<BillingInvoice>> {
        return getResult { service.getInvoices(billing_account_id, limit, cursor) }
    }

    /**
     * Unless the caller overrides them, this asks for one record and sends the comma-separated
     * string "invoice,statement" as the transaction type.
     */
    suspend fun getInvoiceStatement(
        billing_account_id: String,
        limit: Int=1,
        transactionType: String = "invoice,statement"
    ): ApiResult<List<BillingInvoice>> {
        return getResult { service.getInvoiceStatement(billing_account_id, limit, transactionType) }
    }

    /**
     * Returns the raw ResponseBody from getTransactionPDF, not a URL model.
     */
    suspend fun getInvoiceUrl(billing_account_id: String, invoice_id: String): ApiResult<ResponseBody> =
        getResult { service.getTransactionPDF(billing_account_id, invoice_id) }

    suspend fun getAccountBalance(billing_account_id: String) : ApiResult<AccountBalanceModel> =
        getResult { service.getAccountBalance(billing_account_id) }

    suspend fun getPaymentUrl(billing_account_id: String): ApiResult<PaymentUrlModel>
            = getResult{ service.getPaymentURL(billing_account_id) }

    /**
     * The result is typed Any, so callers must cast the payload themselves.
     */
    suspend fun getSupplyStatus(accountId: String): ApiResult<Any> {
        return getDeferredResult { service.getSupplyStatusAsync(accountId) }
    }

    /**
     * Typed as Void, so a result of this call carries no usable payload.
     */
    suspend fun postReportPowerOutage(model: ReportOutage): ApiResult<Void> =
        getDeferredResult {
            service.postReportPowerOutageAsync(model)
        }

    suspend fun initPowerOutage(billingAccountId: String): ApiResult<ApplicantInfo> =
        getDeferredResult {
            service.getInitPowerOutageAsync(billingAccountId)
        }

}
