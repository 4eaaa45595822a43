/*
 * Declares the suspending billing calls: account lookup by user or by location, reading and
 * setting bill delivery status, and listing payment methods, each wrapped in an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse

interface BillingDataSource {

    suspend fun getUserBillingAccounts(userId: Int): ApiResult<Array<BillingAccount>>
    suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<Array<BillingAccount>>

    suspend fun fetchBillDeliveryStatus(
        billing_account_id: String
    ): ApiResult<BillDeliveryStatusResponse>

    /**
     * Returns a separate request-response type, not the BillDeliveryStatusResponse that
     * fetchBillDeliveryStatus yields.
     */
    suspend fun setBillDeliveryStatus(body: BillDeliveryStatusRequestBody): ApiResult<BillDeliveryStatusRequestResponse>

    suspend fun fetchPaymentMethods(billing_account_id: String): ApiResult<List<PaymentMethod>>
}
