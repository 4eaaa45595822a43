/*
 * Implements BillingDataSource over the injected EliqApi service. Each method passes a single
 * service call to BaseDataSource.getResult, which produces the ApiResult the interface declares.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody

import javax.inject.Inject

class BillingDataSourceImpl @Inject constructor(
    private val service: EliqApi
) : BaseDataSource(), BillingDataSource {

    /**
     * Return types are inferred from getResult, so they must match the interface's ApiResult types
     * for these overrides to compile.
     */
    override suspend fun getUserBillingAccounts(userId: Int) = getResult {
        service.getUserBillingAccounts(userId)
    }

    override suspend fun getLocationBillingAccounts(locationId: Int) = getResult {
        service.getLocationBillingAccounts(locationId)
    }

    /**
     * The interface's fetch name maps onto the service's getBillDeliveryStatus call.
     */
    override suspend fun fetchBillDeliveryStatus(billing_account_id: String) = getResult {
        service.getBillDeliveryStatus(billing_account_id)
    }

    override suspend fun setBillDeliveryStatus(body: BillDeliveryStatusRequestBody) =
        getResult {
            service.setBillDeliveryStatus(body)
        }

    override suspend fun fetchPaymentMethods(billing_account_id: String) =
        getResult { service.getPaymentMethods(billing_account_id) }

}
