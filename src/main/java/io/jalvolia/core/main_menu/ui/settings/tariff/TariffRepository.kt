/*
 * Declares the tariff screen's data contract: suspend calls that return ApiResult wrappers for
 * agreements, an agreement PDF and the contract renewal link, plus synchronous accessors for
 * billing accounts and the current user id.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff

import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface TariffRepository {

    suspend fun fetchAgreements(
            billingAccountId: String,
            userId: Int
    ): ApiResult<List<TariffModel>>

    suspend fun getAgreementPDF(
            billingAccountId: String,
            agreementId: String
    ): ApiResult<ResponseBody>

    suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse>

    /**
     * Observable form of the billing accounts, beside the one-shot array getter below.
     */
    fun getBillingAccountsFlow() : Flow<Array<BillingAccount>>
    /**
     * Nullable, so callers must handle the missing case before calling fetchAgreements.
     */
    fun getUserId() : Int?

    fun getBillingAccounts() : Array<BillingAccount>
}
