package io.jalvolia.core.main_menu.ui.settings.customer_info

import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.network.service.ApiResult

/**
 * The Interface Customer info data source.
 */
interface CustomerInfoDtaSource {

    /**
     * Gets customer info.
     *
     * @param billingAccountId the billing account id
     * @return the customer info result
     */
    suspend fun getCustomerInfo(billingAccountId: String): ApiResult<List<CustomerInfoModel>>
}
