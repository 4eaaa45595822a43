/*
 * Implements TariffRepository by sending the three network calls straight to TariffDataSource and
 * answering billing account and user queries from GetBillingAccountUseCase and UserDAO. Nothing is
 * cached or transformed here, so each ApiResult reaches the caller exactly as the data source
 * returns it.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.contract_renewal.ContractRenewalResponse
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class TariffRepositoryImpl(
        private val tariffDataSource: TariffDataSource,
        private val getBillingAccountUseCase: GetBillingAccountUseCase,
        private val userDAO: UserDAO
) : TariffRepository {

    /**
     * The userId argument typically comes from getUserId, which can be null, so the caller has to
     * resolve that first.
     */
    override suspend fun fetchAgreements(
            billingAccountId: String,
            userId: Int
    ): ApiResult<List<TariffModel>> =
        tariffDataSource.fetchAgreements(billingAccountId, userId)


    override suspend fun fetchContractRenewalLink(): ApiResult<ContractRenewalResponse> {
        return tariffDataSource.fetchContractRenewalLink()
    }

    override suspend fun getAgreementPDF(
            billingAccountId: String,
            agreementId: String
    ): ApiResult<ResponseBody> = tariffDataSource.getAgreementPDF(billingAccountId, agreementId)

    /**
     * Uses the use case's getBillingAccounts for the Flow, while getBillingAccounts below invokes
     * the use case directly for an array.
     */
    override fun getBillingAccountsFlow() : Flow<Array<BillingAccount>> {
        return getBillingAccountUseCase.getBillingAccounts()
    }

    override fun getBillingAccounts() : Array<BillingAccount>{
        return getBillingAccountUseCase.invoke()
    }

    override fun getUserId() : Int? {
        // The safe call yields null when userDAO has no stored user.
        return userDAO.user?.id
    }

}
