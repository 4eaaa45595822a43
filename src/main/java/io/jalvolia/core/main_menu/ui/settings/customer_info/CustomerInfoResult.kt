package io.jalvolia.core.main_menu.ui.settings.customer_info

import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import io.jalvolia.network.service.remote.error.ApiError

sealed class CustomerInfoResult {
    /**
     * Entries may be null, so consumers must handle null items.
     */
    data class Success(val result: List<CustomerInfoModel?>) : CustomerInfoResult()
    data class Error(val error: ApiError) : CustomerInfoResult()
}
