/*
 * Models the outcome of a billing-account lookup as a closed set of cases, so a `when` over it can
 * cover each case without an else branch.
 */
package io.jalvolia.core.main_menu.ui.home.model

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.remote.error.ApiError

sealed class BillingAccountIdResult {
    data class Success(val accountId: String, val userId: Int) : BillingAccountIdResult()
    data class SuccessAll(val billingAccounts: List<BillingAccount>) : BillingAccountIdResult()
    data class Error(val data: ApiError) : BillingAccountIdResult()
    /**
     * A single shared instance with no payload, so match it with `is` or by identity.
     */
    object NoUserId : BillingAccountIdResult()
}
