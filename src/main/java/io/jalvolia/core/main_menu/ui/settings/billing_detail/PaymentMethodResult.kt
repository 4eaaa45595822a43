/*
 * Carries the outcome of a payment method fetch: the fetched methods on success, the API error
 * otherwise.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail

import io.jalvolia.eliqmodels.billing.PaymentMethod
import io.jalvolia.network.service.remote.error.ApiError

sealed class PaymentMethodResult {
    data class Success(val paymentMethods: List<PaymentMethod>) : PaymentMethodResult()
    data class Error(val data: ApiError) : PaymentMethodResult()
}
