/*
 * Fetches the customer info for one billing account from the API, with BaseDataSource's getResult
 * wrapping the call into an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info

import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

/**
 * The type Customer info dta source.
 */
class CustomerInfoDtaSourceImpl(private val service: EliqApi) :
    BaseDataSource(),
    CustomerInfoDtaSource {

    override suspend fun getCustomerInfo(billingAccountId: String): ApiResult<List<CustomerInfoModel>> {
        return getResult { service.getCustomerInfo(billingAccountId) }
    }
}
