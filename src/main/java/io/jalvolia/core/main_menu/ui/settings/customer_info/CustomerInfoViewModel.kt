/*
 * Gives the settings UI billing accounts and customer info through two SharedFlows. Accounts are
 * read once at construction. setDefaultAccount picks one by index and emits it, and
 * getCustomerInfo launches a load and emits its result.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CustomerInfoViewModel @Inject constructor(
    private val customerInfoRepository: CustomerInfoRepository
) :
    ViewModel() {

    private lateinit var defaultAccount: BillingAccount

    /**
     * Runs after the constructor property is set, so the repository is usable here; the list then
     * stays fixed.
     */
    private val accountsList: List<BillingAccount> = getBillingAccounts()

    /**
     * Neither flow has replay or buffer, so values emitted with no collector are lost.
     */
    private val _billingAccount = MutableSharedFlow<BillingAccount>()
    val billingAccount: SharedFlow<BillingAccount> = _billingAccount

    private val _customerInfo = MutableSharedFlow<CustomerInfoResult>()
    val customerInfo: SharedFlow<CustomerInfoResult> = _customerInfo

    fun getBillingAccounts() = customerInfoRepository.getBillingAccounts()

    fun getCustomerInfo(billingAccountId: String) {
        viewModelScope.launch {
            _customerInfo.emit(customerInfoRepository.getCustomerInfo(billingAccountId))
        }
    }

    fun setDefaultAccount(position:Int) {
        // position must be a valid index into accountsList, or this throws
        // IndexOutOfBoundsException.
        defaultAccount= accountsList[position]

        viewModelScope.launch {
            _billingAccount.emit(defaultAccount)
        }
    }
}
