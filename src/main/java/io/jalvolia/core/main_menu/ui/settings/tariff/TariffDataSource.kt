/*
 * Declares the suspend calls behind the tariff screen, each returning an ApiResult: agreements per
 * billing account and user, one agreement's PDF body, and a contract renewal link.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff

import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import okhttp3.ResponseBody

interface TariffDataSource {
    suspend fun fetchAgreements(
        billing_account_id: String,
        user_id: Int,
    ): ApiResult<List<TariffModel>>

    suspend fun getAgreementPDF(
        billing_account_id: String,
        agreement_id: String,
    ): ApiResult<ResponseBody>

    suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse>
}
