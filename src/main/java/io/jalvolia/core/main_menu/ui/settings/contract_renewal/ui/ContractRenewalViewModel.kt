/*
 * Loads the contract renewal link on request. It emits a success carrying the URL, or an error
 * when the use case returns null.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ContractRenewalViewModel @Inject constructor(
    private val fetchContractRenewalLinkUseCase: FetchContractRenewalLinkUseCase
) : ViewModel() {

    /**
     * This flow has no replay, so a result reaches only collectors that are already subscribed;
     * start collecting before calling fetchAgreementLink.
     */
    private val _agreementLink: MutableSharedFlow<ContractRenewalUIResult> = MutableSharedFlow()
    val agreementLink: Flow<ContractRenewalUIResult> = _agreementLink

    fun fetchAgreementLink() {
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val link = fetchContractRenewalLinkUseCase.invoke()
            if (link != null) {
                _agreementLink.emit(ContractRenewalUIResult.Success(link))
            } else {
                _agreementLink.emit(ContractRenewalUIResult.Error)
            }
        }
    }
}
