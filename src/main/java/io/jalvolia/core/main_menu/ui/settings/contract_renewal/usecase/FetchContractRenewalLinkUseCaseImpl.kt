/*
 * Asks the tariff repository for the contract renewal link and hands back just its url.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase

import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

/**
 * The type Fetch contract renewal link use case impl.
 */
class FetchContractRenewalLinkUseCaseImpl @Inject constructor(
    private val tariffRepository: TariffRepository
) : FetchContractRenewalLinkUseCase {

    override suspend fun invoke(): String? {
        val urlResponse = tariffRepository.fetchContractRenewalLink()
        // Any result other than Success, or a missing data or url, gives null.
        return (urlResponse as? ApiResult.Success)?.data?.url
    }
}
