/*
 * Turns data-source API results into CustomerInfoResult and reads billing accounts through the
 * DAO. getCustomerInfo suspends on the data source, while getBillingAccounts is a plain
 * synchronous call.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError

class CustomerInfoRepositoryImpl(
    private val billingAccountsDAO: BillingAccountsDAO,
    private val dataSource: CustomerInfoDtaSource
) :
    CustomerInfoRepository {

    override suspend fun getCustomerInfo(billingAccountId: String): CustomerInfoResult {
        // Each ApiResult case is mapped, so callers only ever see Success or Error.
        return when (val result = dataSource.getCustomerInfo(billingAccountId)) {
            is ApiResult.Success -> {
                CustomerInfoResult.Success(result.data)
            }
            is ApiResult.SuccessEmpty -> {
                // A successful call with an empty body counts as a failure, not as an empty list.
                CustomerInfoResult.Error(ApiError("Empty response"))
            }
            is ApiResult.Error -> {
                CustomerInfoResult.Error(result.error)
            }
        }
    }

    override fun getBillingAccounts(): List<BillingAccount> {
        return billingAccountsDAO.get().toList()
    }
}
