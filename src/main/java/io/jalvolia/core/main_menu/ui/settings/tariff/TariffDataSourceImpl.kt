/*
 * Passes each tariff-related EliqApi call as a lambda to getResult, inherited from BaseDataSource,
 * so every method hands back an ApiResult rather than a raw response.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff

import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import okhttp3.ResponseBody

class TariffDataSourceImpl(
        private val service: EliqApi
) : BaseDataSource(), TariffDataSource {

    override suspend fun fetchAgreements(
            billing_account_id: String,
            user_id: Int
    ): ApiResult<List<TariffModel>> = getResult {
        // Both arguments pass through unchanged, in the order the API method takes them.
        service.getAgreements(billing_account_id, user_id)
    }

    override suspend fun getAgreementPDF(
            billing_account_id: String,
            agreement_id: String
    ): ApiResult<ResponseBody> = getResult {
        // The PDF comes back as an unparsed ResponseBody for the caller to read.
        service.getAgreementPDF(billing_account_id, agreement_id)
    }

    override suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse> = getResult {
        service.getContractUrl()
    }

}
