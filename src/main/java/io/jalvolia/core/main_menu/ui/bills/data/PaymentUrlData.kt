/*
 * Result of a payment URL request: either the URL model or the API error.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class PaymentUrlData {
    data class Success(val data: PaymentUrlModel) : PaymentUrlData()
    data class Error(val error: ApiError) : PaymentUrlData()
}
