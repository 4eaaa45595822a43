package io.jalvolia.eliqmodels.contract_renewal

/**
 * The address of the contract renewal page.
 */
data class ContractRenewalResponse(
    val url: String
)
