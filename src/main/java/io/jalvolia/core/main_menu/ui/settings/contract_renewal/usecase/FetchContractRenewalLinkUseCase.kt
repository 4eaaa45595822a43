package io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase

/**
 * The Interface Fetch contract renewal link use case.
 */
interface FetchContractRenewalLinkUseCase {

    /**
     * Invoke contract renewal link.
     *
     * @return the contract renewal url if success, else null
     */
    suspend operator fun invoke(): String?
}
