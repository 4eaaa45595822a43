/*
 * Supplies fixed billing data without the network and simulates a delayed change of bill delivery
 * status. setBillDeliveryStatus stages a new response and a deadline, and fetchBillDeliveryStatus
 * swaps that response in only once it is called after the deadline. Both delivery-status calls
 * suspend for apiDelayMs first, while account and payment-method calls return at once.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.eliqmodels.billing.Property
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestBody
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusRequestResponse
import io.jalvolia.network.service.remote.billing.BillDeliveryStatusResponse

import kotlinx.coroutines.delay

class BillingDataSourceMock(
    private val apiDelayMs: Long = 1000,
    private val apiDelayChangingValueMs: Long = 5000,
    defaultPaper: Boolean
) : BaseDataSource(), BillingDataSource {

    /**
     * The value fetchBillDeliveryStatus returns; newResponse holds the pending value staged by
     * setBillDeliveryStatus.
     */
    private var currentResponse: BillDeliveryStatusResponse
    private var newResponse: BillDeliveryStatusResponse
    /**
     * Epoch-millisecond deadline after which newResponse becomes current; 0 means nothing is
     * pending.
     */
    private var newResponseAfter = 0L

    /**
     * With defaultPaper true the delivery type is "paper" and the fourth value null; otherwise it
     * is "email" with a fourth value set.
     */
    init {
        currentResponse = BillDeliveryStatusResponse(
            "1",
            if (defaultPaper) "paper" else "email",
            "suggested@mail.example",
            if (defaultPaper) null else "currentMail@mail.example"
        )
        // Starting newResponse as a copy keeps both fields non-null before any set call.
        newResponse = currentResponse.copy()
    }


    /**
     * Both account lookups ignore the given id and return one placeholder account with no delay.
     */
    override suspend fun getUserBillingAccounts(userId: Int): ApiResult<Array<BillingAccount>> {
        return ApiResult.Success(
            arrayOf(
                BillingAccount(
                    "1",
                    "1",
                    "1",
                    null
                )
            )
        )
    }

    override suspend fun getLocationBillingAccounts(locationId: Int): ApiResult<Array<BillingAccount>> {
        return ApiResult.Success(
            arrayOf(
                BillingAccount(
                    "1",
                    "1",
                    "1",
                    null
                )
            )
        )
    }

    override suspend fun fetchBillDeliveryStatus(billing_account_id: String): ApiResult<BillDeliveryStatusResponse> {
        delay(apiDelayMs)

        // With the defaults, a set call ending at time T stages the change for T + 5000 ms; a
        // fetch whose 1000 ms delay ends after that adopts it and clears the deadline, while
        // earlier fetches still see the old value.
        if (newResponseAfter > 0 && System.currentTimeMillis() > newResponseAfter) {
            currentResponse = newResponse.copy()
            newResponseAfter = 0
        }

        return ApiResult.Success(currentResponse)
    }

    override suspend fun setBillDeliveryStatus(body: BillDeliveryStatusRequestBody): ApiResult<BillDeliveryStatusRequestResponse> {
        delay(apiDelayMs)
        // Each set call pushes the deadline forward again, so repeated calls keep postponing the
        // change.
        newResponseAfter = System.currentTimeMillis() + apiDelayChangingValueMs
        // Keeps the first and third values, replaces the delivery type and the fourth value
        newResponse = currentResponse.copy(
            currentResponse.component1(),
            body.billDeliveryType,
            currentResponse.component3(),
            body.suggestedEmailAddress
        )
        // The reply echoes only the requested delivery type; its other fields are fixed
        // placeholders.
        return ApiResult.Success(
            BillDeliveryStatusRequestResponse(
                body.billDeliveryType,
                "mock",
                "mock",
                "mock",
                "mock"
            )
        )
    }

    /**
     * Returns one placeholder payment method at once, without the simulated delay.
     */
    override suspend fun fetchPaymentMethods(billing_account_id: String): ApiResult<List<PaymentMethod>> {
        return ApiResult.Success(
            listOf(
                PaymentMethod(
                    "",
                    false,
                    false,
                    true,
                    "",
                    listOf(Property("", "")),
                    ""
                )
            )
        )
    }

}
