/*
 * Result of fetching a renewal link: the URL on success, or an error without details.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

sealed class ContractRenewalUIResult {
    data class Success(val url: String) : ContractRenewalUIResult()
    object Error : ContractRenewalUIResult()
}
