/*
 * Contract for loading customer info per billing account and listing billing accounts.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info

import io.jalvolia.eliqmodels.billing.BillingAccount

interface CustomerInfoRepository {
    suspend fun getCustomerInfo(billingAccountId: String): CustomerInfoResult
    fun getBillingAccounts() : List<BillingAccount>
}
